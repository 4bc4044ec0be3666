/*
 * Supplies a SelectedEventRepository to Dagger by calling
 * RepositoryModule.provideSelectedEventRepository, which takes no dependencies. get() and the
 * static helper follow the same path, so a null from the module fails the same way in both.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.events.repository.SelectedEventRepository;

public final class RepositoryModule_ProvideSelectedEventRepositoryFactory implements Factory<SelectedEventRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSelectedEventRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SelectedEventRepository get() {
    return provideSelectedEventRepository(module);
  }

  public static RepositoryModule_ProvideSelectedEventRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideSelectedEventRepositoryFactory(module);
  }

  public static SelectedEventRepository provideSelectedEventRepository(RepositoryModule instance) {
    // A null return becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedEventRepository());
  }
}
