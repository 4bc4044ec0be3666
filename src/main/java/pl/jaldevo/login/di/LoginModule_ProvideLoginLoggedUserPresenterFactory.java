/*
 * Turns LoginModule.provideLoginLoggedUserPresenter into a factory. Each get() yields a new
 * presenter, because the module method creates one per call.
 */
package pl.jaldevo.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.login.presenter.LoginLoggedUserPresenter;

public final class LoginModule_ProvideLoginLoggedUserPresenterFactory implements Factory<LoginLoggedUserPresenter> {
    private final LoginModule module;

    public LoginModule_ProvideLoginLoggedUserPresenterFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoginLoggedUserPresenter get() {
        return provideLoginLoggedUserPresenter(module);
    }

    public static LoginModule_ProvideLoginLoggedUserPresenterFactory create(LoginModule module) {
        return new LoginModule_ProvideLoginLoggedUserPresenterFactory(module);
    }

    /**
     * Called directly by getCheckLoginController; a null from the module raises a
     * NullPointerException.
     */
    public static LoginLoggedUserPresenter provideLoginLoggedUserPresenter(LoginModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoginLoggedUserPresenter());
    }
}
