/*
 * Supplies a ResetPasswordUseCase by taking a LoginRepository and an EventBus from their providers
 * and passing them to UseCaseModule.provideResetPasswordUseCase. Only references are stored at
 * construction; each get() resolves both dependencies and calls the module again.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.LoginRepository;
import pl.jaldevo.login.uc.ResetPasswordUseCase;

public final class UseCaseModule_ProvideResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
  private final UseCaseModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public UseCaseModule_ProvideResetPasswordUseCaseFactory(UseCaseModule module,
      Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // The login repository is resolved before the event bus; whether the same bus instance returns
    // on each call depends on how that provider is bound.
    return provideResetPasswordUseCase(module, loginRepositoryProvider.get(), eventBusProvider.get());
  }

  public static UseCaseModule_ProvideResetPasswordUseCaseFactory create(UseCaseModule module,
      Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider) {
    return new UseCaseModule_ProvideResetPasswordUseCaseFactory(module, loginRepositoryProvider, eventBusProvider);
  }

  public static ResetPasswordUseCase provideResetPasswordUseCase(UseCaseModule instance,
      LoginRepository loginRepository, EventBus eventBus) {
    // Null from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordUseCase(loginRepository, eventBus));
  }
}
