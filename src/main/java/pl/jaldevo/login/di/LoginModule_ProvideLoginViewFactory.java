/*
 * Makes the module's stored LoginView available as a factory; every get() returns that same view
 * object.
 */
package pl.jaldevo.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.login.ui.LoginView;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginView> {
    private final LoginModule module;

    public LoginModule_ProvideLoginViewFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoginView get() {
        return provideLoginView(module);
    }

    public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
        return new LoginModule_ProvideLoginViewFactory(module);
    }

    /**
     * A module built with a null view causes a NullPointerException here.
     */
    public static LoginView provideLoginView(LoginModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoginView());
    }
}
