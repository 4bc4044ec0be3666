/*
 * Supplies a SessionIdRepository to Dagger by asking RepositoryModule for one each time get()
 * runs, and the module method needs no arguments.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.cart.repository.SessionIdRepository;

public final class RepositoryModule_ProvideSessionIdRepositoryFactory implements Factory<SessionIdRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSessionIdRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SessionIdRepository get() {
    return provideSessionIdRepository(module);
  }

  public static RepositoryModule_ProvideSessionIdRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideSessionIdRepositoryFactory(module);
  }

  public static SessionIdRepository provideSessionIdRepository(RepositoryModule instance) {
    // Fails with a NullPointerException when provideSessionIdRepository returns null, so consumers
    // never receive a null repository through this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionIdRepository());
  }
}
