/*
 * Dagger Factory that creates a ScreenEnteredStore from the Context its provider supplies. Each
 * get() gives a new store with an empty in-memory cache over the same preferences file.
 */
package pl.jaldevo.tracking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenEnteredStore_Factory implements Factory<ScreenEnteredStore> {
  private final Provider<Context> contextProvider;

  public ScreenEnteredStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenEnteredStore get() {
    return newInstance(contextProvider.get());
  }

  public static ScreenEnteredStore_Factory create(Provider<Context> contextProvider) {
    return new ScreenEnteredStore_Factory(contextProvider);
  }

  public static ScreenEnteredStore newInstance(Context context) {
    return new ScreenEnteredStore(context);
  }
}
