/*
 * Dagger factory that hands out a new CrashlyticsHelper on each get, while create returns one
 * shared factory held in a nested class and built on first use.
 */
package pl.jaldevo.utils;

import dagger.internal.Factory;

public final class CrashlyticsHelper_Factory implements Factory<CrashlyticsHelper> {
  @Override
  public CrashlyticsHelper get() {
    return newInstance();
  }

  public static CrashlyticsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsHelper newInstance() {
    return new CrashlyticsHelper();
  }

  private static final class InstanceHolder {
    private static final CrashlyticsHelper_Factory INSTANCE = new CrashlyticsHelper_Factory();
  }
}
