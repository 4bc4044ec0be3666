/*
 * Dagger-style members injector that fills the three injected fields of SelectTicketsActivity from
 * providers. injectMembers fetches one value from each provider, in the order flow controller,
 * controller, crash helper, and assigns it straight to the activity's package-private fields. The
 * static per-field methods allow a single field to be set on its own. Whether the values are new
 * instances depends on each provider's scope.
 */
package pl.jaldevo.selecttickets.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.selecttickets.SelectTicketsController;
import pl.jaldevo.selecttickets.SelectTicketsFlowController;
import pl.jaldevo.utils.CrashlyticsHelper;

public final class SelectTicketsActivity_MembersInjector
        implements MembersInjector<SelectTicketsActivity> {
    private final Provider<SelectTicketsFlowController> flowControllerProvider;

    private final Provider<SelectTicketsController> controllerProvider;

    private final Provider<CrashlyticsHelper> crashlyticsHelperProvider;

    public SelectTicketsActivity_MembersInjector(Provider<SelectTicketsFlowController> flowControllerProvider,
                                                 Provider<SelectTicketsController> controllerProvider,
                                                 Provider<CrashlyticsHelper> crashlyticsHelperProvider) {
        this.flowControllerProvider = flowControllerProvider;
        this.controllerProvider = controllerProvider;
        this.crashlyticsHelperProvider = crashlyticsHelperProvider;
    }

    /**
     * Factory that returns a new injector holding the given providers, with nothing fetched yet.
     */
    public static MembersInjector<SelectTicketsActivity> create(Provider<SelectTicketsFlowController> flowControllerProvider,
                                                                Provider<SelectTicketsController> controllerProvider,
                                                                Provider<CrashlyticsHelper> crashlyticsHelperProvider) {
        return new SelectTicketsActivity_MembersInjector(flowControllerProvider, controllerProvider, crashlyticsHelperProvider);
    }

    @Override
    public void injectMembers(SelectTicketsActivity instance) {
        injectFlowController(instance, flowControllerProvider.get());
        injectController(instance, controllerProvider.get());
        injectCrashlyticsHelper(instance, crashlyticsHelperProvider.get());
    }

    /**
     * Direct field writes work only because this class shares the activity's package.
     */
    public static void injectFlowController(SelectTicketsActivity instance, SelectTicketsFlowController flowController) {
        instance.flowController = flowController;
    }

    public static void injectController(SelectTicketsActivity instance, SelectTicketsController controller) {
        instance.controller = controller;
    }

    public static void injectCrashlyticsHelper(SelectTicketsActivity instance, CrashlyticsHelper crashlyticsHelper) {
        instance.crashlyticsHelper = crashlyticsHelper;
    }
}
