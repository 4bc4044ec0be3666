/*
 * Supplies a SaveUserDataUseCase built by UseCaseModule.provideSaveUserDataUseCase from an
 * EventBus, a UserDataRepository and a PersistentUserRepository. The constructor and create() only
 * store the module and the three providers. get() resolves all three at call time and forwards
 * them to the static helper, which null-checks the module's result, so nothing is cached between
 * calls.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.usersettings.repository.UserDataRepository;
import pl.jaldevo.usersettings.uc.SaveUserDataUseCase;

public final class UseCaseModule_ProvideSaveUserDataUseCaseFactory
    implements
        Factory<SaveUserDataUseCase> {
  private final UseCaseModule module;

  /**
   * Each provider is kept unresolved so the dependency is looked up only when a use case is
   * requested.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PersistentUserRepository> persistentUserRepositoryProvider;

  public UseCaseModule_ProvideSaveUserDataUseCaseFactory(UseCaseModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.persistentUserRepositoryProvider = persistentUserRepositoryProvider;
  }

  @Override
  public SaveUserDataUseCase get() {
    // Providers are asked in the order event bus, user data, persistent user; an exception from
    // any of them stops the later lookups and the module call.
    return provideSaveUserDataUseCase(module, eventBusProvider.get(), userDataRepositoryProvider.get(), persistentUserRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSaveUserDataUseCaseFactory create(UseCaseModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider) {
    return new UseCaseModule_ProvideSaveUserDataUseCaseFactory(module, eventBusProvider, userDataRepositoryProvider, persistentUserRepositoryProvider);
  }

  /**
   * Static entry for callers holding the three dependencies already; the parameter order must
   * match the module method's, and a null result raises NullPointerException via
   * checkNotNullFromProvides.
   */
  public static SaveUserDataUseCase provideSaveUserDataUseCase(UseCaseModule instance,
      EventBus eventBus, UserDataRepository userDataRepository,
      PersistentUserRepository persistentUserRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveUserDataUseCase(eventBus, userDataRepository, persistentUserRepository));
  }
}
