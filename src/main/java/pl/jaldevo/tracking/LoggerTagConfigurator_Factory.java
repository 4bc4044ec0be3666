/*
 * Holds providers for the watcher and the crash helper, asks both for a value on each get, and
 * passes them to newInstance. newInstance takes the watcher as Object and casts it back to
 * EnterToScreenWatcher before calling the package-private constructor, so an argument of another
 * type fails there with ClassCastException. DaggerTrackingComponent calls newInstance directly
 * with its shared instances rather than going through this factory.
 */
package pl.jaldevo.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.jaldevo.utils.CrashlyticsHelper;

/**
 * Dagger factory; it builds a new configurator on every get().
 */
public final class LoggerTagConfigurator_Factory implements Factory<LoggerTagConfigurator> {
  private final Provider<EnterToScreenWatcher> watcherProvider;

  private final Provider<CrashlyticsHelper> crashlyticsHelperProvider;

  public LoggerTagConfigurator_Factory(Provider<EnterToScreenWatcher> watcherProvider,
      Provider<CrashlyticsHelper> crashlyticsHelperProvider) {
    this.watcherProvider = watcherProvider;
    this.crashlyticsHelperProvider = crashlyticsHelperProvider;
  }

  @Override
  public LoggerTagConfigurator get() {
    return newInstance(watcherProvider.get(), crashlyticsHelperProvider.get());
  }

  public static LoggerTagConfigurator_Factory create(Provider<EnterToScreenWatcher> watcherProvider,
      Provider<CrashlyticsHelper> crashlyticsHelperProvider) {
    return new LoggerTagConfigurator_Factory(watcherProvider, crashlyticsHelperProvider);
  }

  public static LoggerTagConfigurator newInstance(Object watcher,
      CrashlyticsHelper crashlyticsHelper) {
    return new LoggerTagConfigurator((EnterToScreenWatcher) watcher, crashlyticsHelper);
  }
}
