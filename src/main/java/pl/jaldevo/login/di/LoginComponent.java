/*
 * Declares the login screen's component: one injection point for LoginActivity and getters for
 * four controllers, drawn from the login, libs, use-case and repository modules.
 */
package pl.jaldevo.login.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.login.LoginController;
import pl.jaldevo.login.controller.GetLoginLoggedUserController;
import pl.jaldevo.login.controller.ResetPasswordController;
import pl.jaldevo.login.controller.SignUpController;
import pl.jaldevo.login.ui.LoginActivity;

/**
 * Dependency Injection component.
 */
@Singleton
@Component(modules = {LoginModule.class, LibsModule.class, UseCaseModule.class, RepositoryModule.class})
public interface LoginComponent {

    // Under the component's singleton scope, singleton-annotated bindings are shared across all
    // injections and getters of one component instance.
    void inject(LoginActivity loginActivity);

    LoginController getLoginController();

    SignUpController getSignUpController();

    GetLoginLoggedUserController getCheckLoginController();

    ResetPasswordController getResetPasswordController();
}
