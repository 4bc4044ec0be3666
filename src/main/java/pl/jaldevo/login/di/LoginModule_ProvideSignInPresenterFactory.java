/*
 * Supplies a SignInPresenter by calling the module's provideSignInPresenter, which takes no
 * dependencies, and get() forwards to the static helper.
 */
package pl.jaldevo.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.login.presenter.SignInPresenter;

public final class LoginModule_ProvideSignInPresenterFactory implements Factory<SignInPresenter> {
    private final LoginModule module;

    public LoginModule_ProvideSignInPresenterFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public SignInPresenter get() {
        return provideSignInPresenter(module);
    }

    public static LoginModule_ProvideSignInPresenterFactory create(LoginModule module) {
        return new LoginModule_ProvideSignInPresenterFactory(module);
    }

    public static SignInPresenter provideSignInPresenter(LoginModule instance) {
        // checkNotNullFromProvides turns a null module result into an immediate
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSignInPresenter());
    }
}
