/*
 * Supplies a SignInUseCase by taking a PersistentUserRepository, a LoginRepository and an EventBus
 * from their providers and passing them to UseCaseModule.provideSignInUseCase. The constructor and
 * create() only store references. Each get() resolves all three again and forwards them to the
 * static helper, which null-checks the module's result.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.LoginRepository;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.uc.SignInUseCase;

public final class UseCaseModule_ProvideSignInUseCaseFactory implements Factory<SignInUseCase> {
  private final UseCaseModule module;

  /**
   * Despite the name, this holds the PersistentUserRepository provider, which goes first to the
   * module method.
   */
  private final Provider<PersistentUserRepository> userRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public UseCaseModule_ProvideSignInUseCaseFactory(UseCaseModule module,
      Provider<PersistentUserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SignInUseCase get() {
    // Providers are asked in the order persistent user, login, event bus; if one throws, the later
    // ones and the module method are skipped.
    return provideSignInUseCase(module, userRepositoryProvider.get(), loginRepositoryProvider.get(), eventBusProvider.get());
  }

  public static UseCaseModule_ProvideSignInUseCaseFactory create(UseCaseModule module,
      Provider<PersistentUserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider) {
    return new UseCaseModule_ProvideSignInUseCaseFactory(module, userRepositoryProvider, loginRepositoryProvider, eventBusProvider);
  }

  /**
   * Callers holding the three dependencies can build the use case without a factory; a null from
   * the module raises NullPointerException via checkNotNullFromProvides.
   */
  public static SignInUseCase provideSignInUseCase(UseCaseModule instance,
      PersistentUserRepository userRepository, LoginRepository loginRepository, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignInUseCase(userRepository, loginRepository, eventBus));
  }
}
