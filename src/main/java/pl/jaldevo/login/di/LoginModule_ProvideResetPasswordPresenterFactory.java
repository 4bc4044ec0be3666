/*
 * Supplies a ResetPasswordPresenter by delegating to the module's no-argument
 * provideResetPasswordPresenter, and get() routes through the static helper.
 */
package pl.jaldevo.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.login.presenter.ResetPasswordPresenter;

public final class LoginModule_ProvideResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
    private final LoginModule module;

    public LoginModule_ProvideResetPasswordPresenterFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public ResetPasswordPresenter get() {
        return provideResetPasswordPresenter(module);
    }

    public static LoginModule_ProvideResetPasswordPresenterFactory create(LoginModule module) {
        return new LoginModule_ProvideResetPasswordPresenterFactory(module);
    }

    public static ResetPasswordPresenter provideResetPasswordPresenter(LoginModule instance) {
        // A null from the module method becomes an immediate NullPointerException via
        // checkNotNullFromProvides rather than being handed on.
        return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordPresenter());
    }
}
