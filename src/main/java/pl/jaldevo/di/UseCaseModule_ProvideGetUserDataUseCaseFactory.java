/*
 * Supplies GetUserDataUseCase to the Dagger graph. It combines a UserDataRepository, a
 * PersistentUserRepository and an EventBus, each taken from its own provider on every get. The
 * three values are passed, in that order, to UseCaseModule.provideGetUserDataUseCase through the
 * static helper, which does not allow a null result.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.usersettings.repository.UserDataRepository;
import pl.jaldevo.usersettings.uc.GetUserDataUseCase;

public final class UseCaseModule_ProvideGetUserDataUseCaseFactory implements Factory<GetUserDataUseCase> {
  private final UseCaseModule module;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PersistentUserRepository> persistentUserRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public UseCaseModule_ProvideGetUserDataUseCaseFactory(UseCaseModule module,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.persistentUserRepositoryProvider = persistentUserRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GetUserDataUseCase get() {
    // All three providers are queried on each call and nothing is kept between calls, so repeated
    // get calls produce repeated module calls.
    return provideGetUserDataUseCase(module, userDataRepositoryProvider.get(), persistentUserRepositoryProvider.get(), eventBusProvider.get());
  }

  public static UseCaseModule_ProvideGetUserDataUseCaseFactory create(UseCaseModule module,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new UseCaseModule_ProvideGetUserDataUseCaseFactory(module, userDataRepositoryProvider, persistentUserRepositoryProvider, eventBusProvider);
  }

  public static GetUserDataUseCase provideGetUserDataUseCase(UseCaseModule instance,
      UserDataRepository userDataRepository, PersistentUserRepository persistentUserRepository,
      EventBus eventBus) {
    // checkNotNullFromProvides raises NullPointerException if the module returns null for this use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserDataUseCase(userDataRepository, persistentUserRepository, eventBus));
  }
}
