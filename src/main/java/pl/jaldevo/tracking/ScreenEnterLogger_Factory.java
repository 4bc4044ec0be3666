/*
 * Dagger Factory that builds a ScreenEnterLogger from the watcher its provider supplies.
 * newInstance takes an Object and casts it, so anything other than an EnterToScreenWatcher throws
 * ClassCastException.
 */
package pl.jaldevo.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenEnterLogger_Factory implements Factory<ScreenEnterLogger> {
  private final Provider<EnterToScreenWatcher> watcherProvider;

  public ScreenEnterLogger_Factory(Provider<EnterToScreenWatcher> watcherProvider) {
    this.watcherProvider = watcherProvider;
  }

  @Override
  public ScreenEnterLogger get() {
    return newInstance(watcherProvider.get());
  }

  public static ScreenEnterLogger_Factory create(Provider<EnterToScreenWatcher> watcherProvider) {
    return new ScreenEnterLogger_Factory(watcherProvider);
  }

  public static ScreenEnterLogger newInstance(Object watcher) {
    return new ScreenEnterLogger((EnterToScreenWatcher) watcher);
  }
}
