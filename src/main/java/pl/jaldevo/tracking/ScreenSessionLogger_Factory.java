/*
 * Dagger Factory that builds a ScreenSessionLogger from the watcher its provider supplies.
 * newInstance accepts an Object and casts it to EnterToScreenWatcher, so the caller must pass that
 * type.
 */
package pl.jaldevo.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenSessionLogger_Factory implements Factory<ScreenSessionLogger> {
  private final Provider<EnterToScreenWatcher> watcherProvider;

  public ScreenSessionLogger_Factory(Provider<EnterToScreenWatcher> watcherProvider) {
    this.watcherProvider = watcherProvider;
  }

  @Override
  public ScreenSessionLogger get() {
    return newInstance(watcherProvider.get());
  }

  public static ScreenSessionLogger_Factory create(Provider<EnterToScreenWatcher> watcherProvider) {
    return new ScreenSessionLogger_Factory(watcherProvider);
  }

  public static ScreenSessionLogger newInstance(Object watcher) {
    return new ScreenSessionLogger((EnterToScreenWatcher) watcher);
  }
}
