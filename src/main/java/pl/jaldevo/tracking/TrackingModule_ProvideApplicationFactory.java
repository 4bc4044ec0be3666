/*
 * Wraps TrackingModule.provideApplication as a factory, and each get calls the module again.
 * checkNotNullFromProvides throws if the module returns null, so a module built with a null
 * Application fails when the application is first requested, not when the module is constructed.
 */
package pl.jaldevo.tracking;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvideApplicationFactory implements Factory<Application> {
  private final TrackingModule module;

  public TrackingModule_ProvideApplicationFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static TrackingModule_ProvideApplicationFactory create(TrackingModule module) {
    return new TrackingModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(TrackingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
