/*
 * Dagger factory that obtains the flow controller from the module's provider method. get delegates
 * to the static provideSelectTicketsFlowController, which throws if the module returns null, so
 * callers never receive a null controller.
 */
package pl.jaldevo.selecttickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.selecttickets.SelectTicketsFlowController;

public final class SelectTicketsModule_ProvideSelectTicketsFlowControllerFactory
        implements Factory<SelectTicketsFlowController> {
    private final SelectTicketsModule module;

    public SelectTicketsModule_ProvideSelectTicketsFlowControllerFactory(
            SelectTicketsModule module) {
        this.module = module;
    }

    @Override
    public SelectTicketsFlowController get() {
        return provideSelectTicketsFlowController(module);
    }

    public static SelectTicketsModule_ProvideSelectTicketsFlowControllerFactory create(
            SelectTicketsModule module) {
        return new SelectTicketsModule_ProvideSelectTicketsFlowControllerFactory(module);
    }

    public static SelectTicketsFlowController provideSelectTicketsFlowController(SelectTicketsModule instance) {
        // checkNotNullFromProvides throws instead of passing a null on, so a null result fails
        // here, where it is made, and not later in a caller.
        return Preconditions.checkNotNullFromProvides(instance.provideSelectTicketsFlowController());
    }
}
