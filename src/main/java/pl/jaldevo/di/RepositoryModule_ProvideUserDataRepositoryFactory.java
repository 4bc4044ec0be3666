/*
 * Supplies a UserDataRepository to Dagger. get() pulls an EventBus from its provider and passes it
 * to RepositoryModule.provideUserDataRepository. The static create and provideUserDataRepository
 * expose the same two steps for callers that already hold a module or an EventBus.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.usersettings.repository.UserDataRepository;

public final class RepositoryModule_ProvideUserDataRepositoryFactory implements Factory<UserDataRepository> {
  private final RepositoryModule module;

  private final Provider<EventBus> eventBusProvider;

  public RepositoryModule_ProvideUserDataRepositoryFactory(RepositoryModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UserDataRepository get() {
    // The EventBus is looked up per call, so each get() asks the provider afresh instead of
    // reusing a value captured at construction.
    return provideUserDataRepository(module, eventBusProvider.get());
  }

  public static RepositoryModule_ProvideUserDataRepositoryFactory create(RepositoryModule module,
      Provider<EventBus> eventBusProvider) {
    return new RepositoryModule_ProvideUserDataRepositoryFactory(module, eventBusProvider);
  }

  public static UserDataRepository provideUserDataRepository(RepositoryModule instance,
      EventBus eventBus) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataRepository(eventBus));
  }
}
