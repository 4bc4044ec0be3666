/*
 * Builds a SignUpUseCase on request by handing the held UseCaseModule three dependencies drawn
 * from their providers. get() resolves each provider at call time and routes through the static
 * provideSignUpUseCase, which also lets callers that already hold the dependencies skip the
 * providers. The factory caches nothing, so whether calls share instances depends on the providers
 * and the module.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.LoginRepository;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.uc.SignUpUseCase;

public final class UseCaseModule_ProvideSignUpUseCaseFactory implements Factory<SignUpUseCase> {
  private final UseCaseModule module;

  private final Provider<PersistentUserRepository> userRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public UseCaseModule_ProvideSignUpUseCaseFactory(UseCaseModule module,
      Provider<PersistentUserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SignUpUseCase get() {
    // Providers are read on every call, not once in the constructor, so each call sees whatever
    // the providers currently return.
    return provideSignUpUseCase(module, userRepositoryProvider.get(), loginRepositoryProvider.get(), eventBusProvider.get());
  }

  public static UseCaseModule_ProvideSignUpUseCaseFactory create(UseCaseModule module,
      Provider<PersistentUserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider) {
    return new UseCaseModule_ProvideSignUpUseCaseFactory(module, userRepositoryProvider, loginRepositoryProvider, eventBusProvider);
  }

  public static SignUpUseCase provideSignUpUseCase(UseCaseModule instance,
      PersistentUserRepository userRepository, LoginRepository loginRepository, EventBus eventBus) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use case never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpUseCase(userRepository, loginRepository, eventBus));
  }
}
