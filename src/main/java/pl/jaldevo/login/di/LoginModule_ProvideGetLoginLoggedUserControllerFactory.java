/*
 * Builds a GetLoginLoggedUserController through LoginModule, pulling the use case and the
 * presenter from two providers on each get(). The component skips this instance path and calls the
 * static method directly with values it has already built.
 */
package pl.jaldevo.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.events.uc.GetLoggedUserUseCase;
import pl.jaldevo.login.controller.GetLoginLoggedUserController;
import pl.jaldevo.login.presenter.LoginLoggedUserPresenter;

public final class LoginModule_ProvideGetLoginLoggedUserControllerFactory implements Factory<GetLoginLoggedUserController> {
    private final LoginModule module;

    /**
     * Providers are read only inside get(), so creating this factory does not create a use case or
     * presenter.
     */
    private final Provider<GetLoggedUserUseCase> useCaseProvider;

    private final Provider<LoginLoggedUserPresenter> presenterProvider;

    public LoginModule_ProvideGetLoginLoggedUserControllerFactory(LoginModule module, Provider<GetLoggedUserUseCase> useCaseProvider, Provider<LoginLoggedUserPresenter> presenterProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GetLoginLoggedUserController get() {
        // Each call asks both providers anew, so an unscoped provider yields a fresh use case and
        // presenter for every controller.
        return provideGetLoginLoggedUserController(module, useCaseProvider.get(), presenterProvider.get());
    }

    public static LoginModule_ProvideGetLoginLoggedUserControllerFactory create(LoginModule module, Provider<GetLoggedUserUseCase> useCaseProvider, Provider<LoginLoggedUserPresenter> presenterProvider) {
        return new LoginModule_ProvideGetLoginLoggedUserControllerFactory(module, useCaseProvider, presenterProvider);
    }

    /**
     * Shared by get() and DaggerLoginComponent.getCheckLoginController. It rejects a null
     * controller from the module with a NullPointerException.
     */
    public static GetLoginLoggedUserController provideGetLoginLoggedUserController(LoginModule instance, GetLoggedUserUseCase gluuc, LoginLoggedUserPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetLoginLoggedUserController(gluuc, presenter));
    }
}
