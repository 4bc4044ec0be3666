/*
 * Supplies the login screen's objects from a view and an activity given at construction. Scoped
 * methods build the flow controller and the save-user use case once per component, and they hand
 * back the stored view, activity and context. Unscoped methods build a new controller or presenter
 * on each request. Every controller gets the same stored view, and the sign-in and reset
 * presenters are built over the activity.
 */
package pl.jaldevo.login.di;

import android.app.Activity;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import pl.jaldevo.events.uc.GetLoggedUserUseCase;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.LoginController;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.controller.GetLoginLoggedUserController;
import pl.jaldevo.login.controller.ResetPasswordController;
import pl.jaldevo.login.controller.SignUpController;
import pl.jaldevo.login.flowcontroller.LoginFlowController;
import pl.jaldevo.login.presenter.LoginLoggedUserPresenter;
import pl.jaldevo.login.presenter.LoginLoggedUserPresenterImpl;
import pl.jaldevo.login.presenter.ResetPasswordPresenter;
import pl.jaldevo.login.presenter.ResetPasswordPresenterImpl;
import pl.jaldevo.login.presenter.SignInPresenter;
import pl.jaldevo.login.presenter.SignInPresenterImpl;
import pl.jaldevo.login.uc.ResetPasswordUseCase;
import pl.jaldevo.login.uc.SaveSignedInUserUseCase;
import pl.jaldevo.login.uc.SignInUseCase;
import pl.jaldevo.login.uc.SignUpUseCase;
import pl.jaldevo.login.ui.LoginView;

@dagger.Module
public class LoginModule {
    /**
     * Package-private and shared: every controller built here, the sign-up controller included,
     * receives this same view.
     */
    LoginView view;
    private Activity activity;

    /**
     * Neither argument is checked here. A null view or activity surfaces as a NullPointerException
     * when the matching factory checks the provide method's result.
     */
    public LoginModule(LoginView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Provides
    @Singleton
    LoginView provideLoginView() {
        return view;
    }

    @Provides
    @Singleton
    LoginFlowController provideLoginFlowController() {
        // Built from the activity and scoped, so the component hands one flow controller to every
        // injection.
        return new LoginFlowController(activity);
    }

    @Provides
    @Singleton
    Activity provideActivity() {
        return this.activity;
    }

    /**
     * Returns the activity itself, so Context and Activity requests resolve to the same object.
     */
    @Provides
    @Singleton
    Context provideContext() {
        return this.activity;
    }

    /**
     * The repository comes from RepositoryModule; this module does not create it.
     */
    @Provides
    @Singleton
    SaveSignedInUserUseCase provideSaveSignedInUserUseCase(PersistentUserRepository repository) {
        return new SaveSignedInUserUseCase(repository);
    }

    /**
     * Unscoped, so each request yields a new controller wired to the stored view.
     */
    @Provides
    public LoginController provideLoginController(EventBus bus, SignInUseCase siuc, SignInPresenter presenter) {
        return new LoginController(bus, siuc, presenter, view);
    }

    /**
     * Creates a presenter over the activity on every call; nothing caches it.
     */
    @Provides
    public SignInPresenter provideSignInPresenter() {
        return new SignInPresenterImpl(activity);
    }

    @Provides
    public SignUpController provideSignUpController(EventBus bus, SignUpUseCase suuc, SignInPresenter presenter) {
        return new SignUpController(bus, suuc, presenter, view);
    }

    @Provides
    public GetLoginLoggedUserController provideGetLoginLoggedUserController(GetLoggedUserUseCase gluuc, LoginLoggedUserPresenter presenter) {
        return new GetLoginLoggedUserController(gluuc, presenter, view);
    }

    @Provides
    public LoginLoggedUserPresenter provideLoginLoggedUserPresenter() {
        // Unlike the other presenters, this one is built without the activity.
        return new LoginLoggedUserPresenterImpl();
    }

    @Provides
    public ResetPasswordController provideResetPasswordController(EventBus bus, ResetPasswordUseCase rpuc, ResetPasswordPresenter presenter) {
        return new ResetPasswordController(bus, rpuc, presenter, view);
    }

    @Provides
    public ResetPasswordPresenter provideResetPasswordPresenter() {
        return new ResetPasswordPresenterImpl(activity);
    }
}
