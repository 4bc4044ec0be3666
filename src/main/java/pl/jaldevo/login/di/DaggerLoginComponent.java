/*
 * Implements LoginComponent by holding the login and use-case modules and building, once in
 * initialize, memoized providers for the flow controller, event bus, crash helper and both
 * repositories. DoubleCheck makes each of those yield one instance per component. Every use case,
 * presenter and controller is instead built anew on each request from those shared instances. The
 * four controller getters combine a fresh use case, a fresh presenter from LoginModule and, except
 * for the logged-user check, the shared event bus. Instances come only from Builder, which demands
 * the login and repository modules and defaults the rest.
 */
package pl.jaldevo.login.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideCrashlyticsHelperFactory;
import pl.jaldevo.di.RepositoryModule_ProvideLoginRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvidePersistentUserRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideGetLoggedUserUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideResetPasswordUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideSignInUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideSignUpUseCaseFactory;
import pl.jaldevo.events.uc.GetLoggedUserUseCase;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.libs.di.LibsModule_ProvideEventBusFactory;
import pl.jaldevo.login.LoginController;
import pl.jaldevo.login.LoginRepository;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.controller.GetLoginLoggedUserController;
import pl.jaldevo.login.controller.ResetPasswordController;
import pl.jaldevo.login.controller.SignUpController;
import pl.jaldevo.login.flowcontroller.LoginFlowController;
import pl.jaldevo.login.uc.ResetPasswordUseCase;
import pl.jaldevo.login.uc.SignInUseCase;
import pl.jaldevo.login.uc.SignUpUseCase;
import pl.jaldevo.login.ui.LoginActivity;
import pl.jaldevo.login.ui.LoginActivity_MembersInjector;
import pl.jaldevo.utils.CrashlyticsHelper;

/**
 * DaggerLoginComponent With {@link LoginComponent} an generic structure for managing dependency injection was created
 * (with help of {@link dagger.Provides}, {@link javax.inject.Singleton})
 * Relations between different objects which produce instances that support launching the login thread are indicated
 */
public final class DaggerLoginComponent implements LoginComponent {

    //module instances
    private final LoginModule loginModule;
    /**
     * Only the login and use-case modules are kept as fields, because the getters and use-case
     * methods call into them after construction. The libs and repository modules are needed only
     * inside initialize.
     */
    private final UseCaseModule useCaseModule;
    private final DaggerLoginComponent loginComponent = this;
    //providers
    private Provider<LoginFlowController> provideLoginFlowControllerProvider;
    /**
     * Each provider field is set once in initialize, before any getter can run. Each one wraps its
     * factory in DoubleCheck, so repeated get() calls return the same object.
     */
    private Provider<EventBus> provideEventBusProvider;
    private Provider<PersistentUserRepository> providePersistentUserRepositoryProvider;
    private Provider<CrashlyticsHelper> provideCrashlyticsHelperProvider;
    private Provider<LoginRepository> provideLoginRepositoryProvider;

    /**
     * Private and reached only through Builder.build, which has already checked or defaulted every
     * module, so none of these parameters is null.
     */
    private DaggerLoginComponent(LoginModule loginModuleParam, LibsModule libsModuleParam, UseCaseModule useCaseModuleParam, RepositoryModule repositoryModuleParam) {
        this.loginModule = loginModuleParam;
        this.useCaseModule = useCaseModuleParam;
        // The providers must be filled here because the getters and use-case methods dereference
        // them; a component whose initialize had not run would hit null fields.
        initialize(loginModuleParam, libsModuleParam, useCaseModuleParam, repositoryModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new SignInUseCase on each call. Its persistent-user repository, login repository
     * and event bus are the shared memoized instances, so separate sign-in controllers share the
     * same objects.
     */
    private SignInUseCase signInUseCase() {
        return UseCaseModule_ProvideSignInUseCaseFactory.provideSignInUseCase(useCaseModule, providePersistentUserRepositoryProvider
                .get(), provideLoginRepositoryProvider.get(), provideEventBusProvider.get());
    }

    private SignUpUseCase signUpUseCase() {
        return UseCaseModule_ProvideSignUpUseCaseFactory.provideSignUpUseCase(useCaseModule, providePersistentUserRepositoryProvider.get(), provideLoginRepositoryProvider
                .get(), provideEventBusProvider.get());
    }

    /**
     * Receives only the persistent-user repository, with no login repository or event bus, which
     * is why the controller built from it takes no bus.
     */
    private GetLoggedUserUseCase getLoggedUserUseCase() {
        return UseCaseModule_ProvideGetLoggedUserUseCaseFactory.provideGetLoggedUserUseCase(useCaseModule, providePersistentUserRepositoryProvider.get())
        ;
    }

    /**
     * Unlike sign-in and sign-up, reset gets the login repository and the bus but not the
     * persistent-user repository.
     */
    private ResetPasswordUseCase resetPasswordUseCase() {
        return UseCaseModule_ProvideResetPasswordUseCaseFactory.provideResetPasswordUseCase(useCaseModule, provideLoginRepositoryProvider.get(), provideEventBusProvider
                .get());
    }

    /**
     * Order matters here. The crash helper provider is created before the persistent-user
     * repository provider that takes it, and the event bus provider before the login repository
     * provider. That way each factory receives an already-built provider rather than null.
     */
    private void initialize(final LoginModule loginModuleParam, final LibsModule libsModuleParam, final UseCaseModule useCaseModuleParam, final RepositoryModule repositoryModuleParam) {
        // The flow controller is memoized, so every LoginActivity injected by this component
        // receives the same LoginFlowController, bound to the module's activity.
        this.provideLoginFlowControllerProvider = DoubleCheck.provider(LoginModule_ProvideLoginFlowControllerFactory.create(loginModuleParam));
        this.provideEventBusProvider = DoubleCheck.provider(LibsModule_ProvideEventBusFactory.create(libsModuleParam));
        this.provideCrashlyticsHelperProvider = DoubleCheck.provider(RepositoryModule_ProvideCrashlyticsHelperFactory.create(repositoryModuleParam));
        this.providePersistentUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePersistentUserRepositoryFactory
                .create(repositoryModuleParam, provideCrashlyticsHelperProvider));
        this.provideLoginRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLoginRepositoryFactory.create(repositoryModuleParam, provideEventBusProvider));
    }

    /**
     * Only field injection of the flow controller happens here; controllers are obtained
     * separately through the getters.
     */
    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public LoginController getLoginController() {
        // Each call returns a new LoginController with a new use case and a new SignInPresenter,
        // sharing only the memoized event bus with other controllers.
        return LoginModule_ProvideLoginControllerFactory.provideLoginController(loginModule, provideEventBusProvider.get(), signInUseCase(), LoginModule_ProvideSignInPresenterFactory
                .provideSignInPresenter(loginModule));
    }

    @Override
    public SignUpController getSignUpController() {
        // Calls the same presenter method as getLoginController, but that module method builds a
        // new SignInPresenterImpl each time, so sign-in and sign-up controllers hold separate
        // presenters.
        return LoginModule_ProvideSignUpControllerFactory.provideSignUpController(loginModule, provideEventBusProvider.get(), signUpUseCase(), LoginModule_ProvideSignInPresenterFactory
                .provideSignInPresenter(loginModule));
    }

    @Override
    public GetLoginLoggedUserController getCheckLoginController() {
        // No event bus is passed, matching the no-request template this controller extends.
        return LoginModule_ProvideGetLoginLoggedUserControllerFactory.provideGetLoginLoggedUserController(loginModule, getLoggedUserUseCase(), LoginModule_ProvideLoginLoggedUserPresenterFactory
                .provideLoginLoggedUserPresenter(loginModule));
    }

    @Override
    public ResetPasswordController getResetPasswordController() {
        // Follows the sign-up shape, with the reset use case and a new ResetPasswordPresenter on
        // each call.
        return LoginModule_ProvideResetPasswordControllerFactory.provideResetPasswordController(loginModule, provideEventBusProvider.get(), resetPasswordUseCase(), LoginModule_ProvideResetPasswordPresenterFactory
                .provideResetPasswordPresenter(loginModule));
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        // Sets the activity's flow controller from the memoized provider; the first call builds it
        // through LoginModule.
        LoginActivity_MembersInjector.injectFlowController(instance, provideLoginFlowControllerProvider.get());
        return instance;
    }

    /**
     * Builder class for building the components.
     */
    public static final class Builder {
        /**
         * Module fields stay null until their setter runs, and build decides whether a null is an
         * error or gets a default.
         */
        private LoginModule loginModule;

        private LibsModule libsModule;

        private UseCaseModule useCaseModule;

        private RepositoryModule repositoryModule;

        private Builder() {
        }

        public Builder loginModule(LoginModule module) {
            // Rejects null at once, so a bad argument fails here rather than later in build.
            this.loginModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder libsModule(LibsModule module) {
            this.libsModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder useCaseModule(UseCaseModule useCaseModule) {
            this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
            return this;
        }

        public Builder repositoryModule(RepositoryModule repositoryModule) {
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        public LoginComponent build() {

            // Throws an IllegalStateException if loginModule was never set, since that module
            // needs a view and an activity and has no no-argument constructor.
            Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
            // LibsModule and UseCaseModule are created with their no-argument constructors when
            // the caller omitted them.
            if (libsModule == null) {
                this.libsModule = new LibsModule();
            }
            if (useCaseModule == null) {
                this.useCaseModule = new UseCaseModule();
            }

            // RepositoryModule gets no default here and must be supplied, like LoginModule.
            Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);

            // Returns the interface type, so callers reach the component only through
            // LoginComponent's methods.
            return new DaggerLoginComponent(loginModule, libsModule, useCaseModule,
                    repositoryModule);
        }
    }
}
