/*
 * Dagger Factory that builds an EnterToScreenWatcher from the Application its provider supplies.
 * Each get() makes a new instance, so only one watcher exists only if the component honours the
 * @Singleton scope.
 */
package pl.jaldevo.tracking;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterToScreenWatcher_Factory implements Factory<EnterToScreenWatcher> {
  private final Provider<Application> applicationProvider;

  public EnterToScreenWatcher_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EnterToScreenWatcher get() {
    // The provider is read on each call, not when the factory is constructed.
    return newInstance(applicationProvider.get());
  }

  public static EnterToScreenWatcher_Factory create(Provider<Application> applicationProvider) {
    return new EnterToScreenWatcher_Factory(applicationProvider);
  }

  public static EnterToScreenWatcher newInstance(Application application) {
    return new EnterToScreenWatcher(application);
  }
}
