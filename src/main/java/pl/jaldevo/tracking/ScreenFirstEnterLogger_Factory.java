/*
 * Dagger Factory pairing a provider for the screen event watcher with one for the entered-screen
 * store. get() reads both providers on each call and hands the results to newInstance, which casts
 * its Object arguments to the expected types.
 */
package pl.jaldevo.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFirstEnterLogger_Factory implements Factory<ScreenFirstEnterLogger> {
  private final Provider<EnterToScreenWatcher> enterToScreenWatcherProvider;

  private final Provider<ScreenEnteredStore> screenEnteredStoreProvider;

  public ScreenFirstEnterLogger_Factory(
      Provider<EnterToScreenWatcher> enterToScreenWatcherProvider,
      Provider<ScreenEnteredStore> screenEnteredStoreProvider) {
    this.enterToScreenWatcherProvider = enterToScreenWatcherProvider;
    this.screenEnteredStoreProvider = screenEnteredStoreProvider;
  }

  @Override
  public ScreenFirstEnterLogger get() {
    // The watcher comes first and the store second, matching the constructor's parameter order.
    return newInstance(
        enterToScreenWatcherProvider.get(), screenEnteredStoreProvider.get());
  }

  public static ScreenFirstEnterLogger_Factory create(
      Provider<EnterToScreenWatcher> enterToScreenWatcherProvider,
      Provider<ScreenEnteredStore> screenEnteredStoreProvider) {
    return new ScreenFirstEnterLogger_Factory(
        enterToScreenWatcherProvider, screenEnteredStoreProvider);
  }

  public static ScreenFirstEnterLogger newInstance(
      Object enterToScreenWatcher, Object screenEnteredStore) {
    // Passing the wrong type fails here with ClassCastException at run time rather than at compile
    // time.
    return new ScreenFirstEnterLogger(
        (EnterToScreenWatcher) enterToScreenWatcher, (ScreenEnteredStore) screenEnteredStore);
  }
}
