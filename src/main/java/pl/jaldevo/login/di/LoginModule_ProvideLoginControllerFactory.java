/*
 * Creates LoginController instances through LoginModule.provideLoginController from an event bus,
 * a sign-in use case and a sign-in presenter. The instance path reads three providers on each
 * get(). The static path takes ready values and is the one getLoginController calls.
 */
package pl.jaldevo.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.LoginController;
import pl.jaldevo.login.presenter.SignInPresenter;
import pl.jaldevo.login.uc.SignInUseCase;

public final class LoginModule_ProvideLoginControllerFactory implements Factory<LoginController> {
    private final LoginModule module;

    /**
     * Providers are held rather than resolved, so each dependency is fetched only when a
     * controller is requested.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<SignInUseCase> useCaseProvider;

    private final Provider<SignInPresenter> presenterProvider;

    public LoginModule_ProvideLoginControllerFactory(LoginModule module, Provider<EventBus> eventBusProvider, Provider<SignInUseCase> useCaseProvider, Provider<SignInPresenter> presenterProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.useCaseProvider = useCaseProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public LoginController get() {
        // With a memoized bus provider, every controller from this factory shares one bus, while
        // the use case and presenter follow their own providers' scoping.
        return provideLoginController(module, eventBusProvider.get(), useCaseProvider.get(), presenterProvider.get());
    }

    public static LoginModule_ProvideLoginControllerFactory create(LoginModule module, Provider<EventBus> eventBusProvider, Provider<SignInUseCase> useCaseProvider, Provider<SignInPresenter> presenterProvider) {
        return new LoginModule_ProvideLoginControllerFactory(module, eventBusProvider, useCaseProvider, presenterProvider);
    }

    /**
     * Throws a NullPointerException if the module returns null, instead of passing it on.
     */
    public static LoginController provideLoginController(LoginModule instance, EventBus bus, SignInUseCase siuc, SignInPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoginController(bus, siuc, presenter));
    }
}
