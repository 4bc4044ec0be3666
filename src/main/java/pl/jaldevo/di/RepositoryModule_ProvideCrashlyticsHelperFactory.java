/*
 * Adapts provideCrashlyticsHelper to Dagger's Factory interface; the helper has no dependencies,
 * so get() only calls the module through a static helper that rejects null.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.utils.CrashlyticsHelper;

public final class RepositoryModule_ProvideCrashlyticsHelperFactory implements Factory<CrashlyticsHelper> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCrashlyticsHelperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsHelper get() {
    return provideCrashlyticsHelper(module);
  }

  public static RepositoryModule_ProvideCrashlyticsHelperFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideCrashlyticsHelperFactory(module);
  }

  /**
   * Each call builds a new CrashlyticsHelper, because the module method constructs one every time.
   */
  public static CrashlyticsHelper provideCrashlyticsHelper(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsHelper());
  }
}
