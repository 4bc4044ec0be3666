/*
 * Supplies a SignUpController by combining an event bus, a sign-up use case and a presenter
 * through the module's provideSignUpController. Each of the three is drawn from its own provider.
 * The presenter bound here is a SignInPresenter, so sign-up results are shaped by the same
 * presenter contract used for sign-in. Providers are stored at construction and resolved only
 * inside get().
 */
package pl.jaldevo.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.controller.SignUpController;
import pl.jaldevo.login.presenter.SignInPresenter;
import pl.jaldevo.login.uc.SignUpUseCase;

public final class LoginModule_ProvideSignUpControllerFactory implements Factory<SignUpController> {
  private final LoginModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SignUpUseCase> useCaseProvider;

  private final Provider<SignInPresenter> presenterProvider;

  public LoginModule_ProvideSignUpControllerFactory(LoginModule module,
      Provider<EventBus> eventBusProvider, Provider<SignUpUseCase> useCaseProvider,
      Provider<SignInPresenter> presenterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SignUpController get() {
    // A fresh lookup happens on every call, and the arguments are passed in the module method's
    // order of bus, use case, presenter.
    return provideSignUpController(module, eventBusProvider.get(), useCaseProvider.get(), presenterProvider.get());
  }

  public static LoginModule_ProvideSignUpControllerFactory create(LoginModule module,
      Provider<EventBus> eventBusProvider, Provider<SignUpUseCase> useCaseProvider,
      Provider<SignInPresenter> presenterProvider) {
    return new LoginModule_ProvideSignUpControllerFactory(module, eventBusProvider, useCaseProvider, presenterProvider);
  }

  public static SignUpController provideSignUpController(LoginModule instance, EventBus bus,
      SignUpUseCase suuc, SignInPresenter presenter) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpController(bus, suuc, presenter));
  }
}
