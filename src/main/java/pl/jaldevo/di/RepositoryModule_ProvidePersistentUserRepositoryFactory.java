/*
 * Supplies a PersistentUserRepository to Dagger by delegating to RepositoryModule. Each get()
 * takes a CrashlyticsHelper from its provider at that moment, passes it to the module's
 * providePersistentUserRepository, and rejects a null result. The static create and
 * providePersistentUserRepository let a caller build the factory, or run the provision directly,
 * without a factory instance.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.utils.CrashlyticsHelper;

public final class RepositoryModule_ProvidePersistentUserRepositoryFactory implements Factory<PersistentUserRepository> {
  private final RepositoryModule module;

  private final Provider<CrashlyticsHelper> crashlyticsHelperProvider;

  public RepositoryModule_ProvidePersistentUserRepositoryFactory(RepositoryModule module,
      Provider<CrashlyticsHelper> crashlyticsHelperProvider) {
    this.module = module;
    this.crashlyticsHelperProvider = crashlyticsHelperProvider;
  }

  @Override
  public PersistentUserRepository get() {
    // The helper is resolved on every call, not at construction, so this factory keeps no
    // repository of its own between calls.
    return providePersistentUserRepository(module, crashlyticsHelperProvider.get());
  }

  public static RepositoryModule_ProvidePersistentUserRepositoryFactory create(
      RepositoryModule module, Provider<CrashlyticsHelper> crashlyticsHelperProvider) {
    return new RepositoryModule_ProvidePersistentUserRepositoryFactory(module, crashlyticsHelperProvider);
  }

  public static PersistentUserRepository providePersistentUserRepository(RepositoryModule instance,
      CrashlyticsHelper crashlyticsHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null never enters the graph from here.
    return Preconditions.checkNotNullFromProvides(instance.providePersistentUserRepository(crashlyticsHelper));
  }
}
