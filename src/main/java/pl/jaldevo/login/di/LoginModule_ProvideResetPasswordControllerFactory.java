/*
 * Supplies a ResetPasswordController by passing an event bus, a reset-password use case and a
 * presenter, each taken from its own provider, into the module's provideResetPasswordController.
 * The constructor and create() only store the module and the three providers. Nothing is resolved
 * until get() runs. get() then forwards the resolved instances to the static helper, which makes
 * the module call and checks its result.
 */
package pl.jaldevo.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.controller.ResetPasswordController;
import pl.jaldevo.login.presenter.ResetPasswordPresenter;
import pl.jaldevo.login.uc.ResetPasswordUseCase;

public final class LoginModule_ProvideResetPasswordControllerFactory implements Factory<ResetPasswordController> {
    private final LoginModule module;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<ResetPasswordUseCase> useCaseProvider;

    private final Provider<ResetPasswordPresenter> presenterProvider;

    public LoginModule_ProvideResetPasswordControllerFactory(LoginModule module,
                                                             Provider<EventBus> eventBusProvider,
                                                             Provider<ResetPasswordUseCase> useCaseProvider,
                                                             Provider<ResetPasswordPresenter> presenterProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.useCaseProvider = useCaseProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ResetPasswordController get() {
        // Each call asks every provider again, so whether controllers share a bus, use case or
        // presenter depends on how those providers are scoped, not on this factory.
        return provideResetPasswordController(module, eventBusProvider.get(), useCaseProvider.get(), presenterProvider.get());
    }

    public static LoginModule_ProvideResetPasswordControllerFactory create(LoginModule module,
                                                                           Provider<EventBus> eventBusProvider,
                                                                           Provider<ResetPasswordUseCase> useCaseProvider,
                                                                           Provider<ResetPasswordPresenter> presenterProvider) {
        return new LoginModule_ProvideResetPasswordControllerFactory(module, eventBusProvider, useCaseProvider, presenterProvider);
    }

    public static ResetPasswordController provideResetPasswordController(LoginModule instance,
                                                                         EventBus bus,
                                                                         ResetPasswordUseCase rpuc,
                                                                         ResetPasswordPresenter presenter) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null controller fails here instead of reaching dependants.
        return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordController(bus, rpuc, presenter));
    }
}
