/*
 * Adapts LoginModule.provideLoginFlowController to a factory. The component's initialize wraps the
 * created factory in DoubleCheck, so the module method runs at most once per component.
 */
package pl.jaldevo.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.login.flowcontroller.LoginFlowController;

public final class LoginModule_ProvideLoginFlowControllerFactory implements Factory<LoginFlowController> {
    private final LoginModule module;

    public LoginModule_ProvideLoginFlowControllerFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoginFlowController get() {
        // Each get() on this factory itself calls the module again and builds a new flow
        // controller; only the wrapping provider caches.
        return provideLoginFlowController(module);
    }

    public static LoginModule_ProvideLoginFlowControllerFactory create(LoginModule module) {
        return new LoginModule_ProvideLoginFlowControllerFactory(module);
    }

    public static LoginFlowController provideLoginFlowController(LoginModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoginFlowController());
    }
}
