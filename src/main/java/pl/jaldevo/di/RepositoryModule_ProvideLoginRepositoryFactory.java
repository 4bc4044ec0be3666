/*
 * Supplies LoginRepository: each get() takes the current EventBus from its provider and calls the
 * module, which pairs it with the static application's web service. The static helper rejects null
 * results with a NullPointerException.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.LoginRepository;

public final class RepositoryModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final RepositoryModule module;

  private final Provider<EventBus> eventBusProvider;

  public RepositoryModule_ProvideLoginRepositoryFactory(RepositoryModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository(module, eventBusProvider.get());
  }

  public static RepositoryModule_ProvideLoginRepositoryFactory create(RepositoryModule module,
      Provider<EventBus> eventBusProvider) {
    return new RepositoryModule_ProvideLoginRepositoryFactory(module, eventBusProvider);
  }

  /**
   * Can be called directly with a module and an EventBus, bypassing the providers; the non-null
   * check still applies.
   */
  public static LoginRepository provideLoginRepository(RepositoryModule instance,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(eventBus));
  }
}
