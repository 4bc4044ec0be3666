/*
 * Sets the three injected fields of an EventsActivity. Each injectMembers call takes one value
 * from each provider and assigns it through a static helper, in this order: events controller,
 * flow controller, crash helper. The helpers write the activity's fields directly, so those fields
 * must be visible from this package. They can also be called alone to set a single field.
 */
package pl.jaldevo.events.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.events.EventsController;
import pl.jaldevo.events.flowcontroller.EventsFlowController;
import pl.jaldevo.utils.CrashlyticsHelper;

public final class EventsActivity_MembersInjector implements MembersInjector<EventsActivity> {
    private final Provider<EventsController> eventsControllerProvider;

    private final Provider<EventsFlowController> eventsFlowControllerProvider;

    private final Provider<CrashlyticsHelper> crashlyticsHelperProvider;

    public EventsActivity_MembersInjector(Provider<EventsController> eventsControllerProvider,
                                          Provider<EventsFlowController> eventsFlowControllerProvider,
                                          Provider<CrashlyticsHelper> crashlyticsHelperProvider) {
        this.eventsControllerProvider = eventsControllerProvider;
        this.eventsFlowControllerProvider = eventsFlowControllerProvider;
        this.crashlyticsHelperProvider = crashlyticsHelperProvider;
    }

    /**
     * Only wraps the three providers. No value is read from them until injectMembers runs.
     */
    public static MembersInjector<EventsActivity> create(Provider<EventsController> eventsControllerProvider,
                                                         Provider<EventsFlowController> eventsFlowControllerProvider,
                                                         Provider<CrashlyticsHelper> crashlyticsHelperProvider) {
        return new EventsActivity_MembersInjector(eventsControllerProvider, eventsFlowControllerProvider, crashlyticsHelperProvider);
    }

    @Override
    public void injectMembers(EventsActivity instance) {
        // get() is called again on every injection, so how many instances two activities share
        // depends on each provider.
        injectEventsController(instance, eventsControllerProvider.get());
        injectEventsFlowController(instance, eventsFlowControllerProvider.get());
        injectCrashlyticsHelper(instance, crashlyticsHelperProvider.get());
    }

    public static void injectEventsController(EventsActivity instance, EventsController eventsController) {
        instance.eventsController = eventsController;
    }

    public static void injectEventsFlowController(EventsActivity instance, EventsFlowController eventsFlowController) {
        instance.eventsFlowController = eventsFlowController;
    }

    public static void injectCrashlyticsHelper(EventsActivity instance, CrashlyticsHelper crashlyticsHelper) {
        instance.crashlyticsHelper = crashlyticsHelper;
    }
}
