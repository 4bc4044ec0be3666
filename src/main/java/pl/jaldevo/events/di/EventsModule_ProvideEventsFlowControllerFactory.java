/*
 * Builds the flow controller by calling EventsModule.provideEventsFlowController, which needs
 * nothing but the module.
 */
package pl.jaldevo.events.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.events.flowcontroller.EventsFlowController;

public final class EventsModule_ProvideEventsFlowControllerFactory implements Factory<EventsFlowController> {
  private final EventsModule module;

  public EventsModule_ProvideEventsFlowControllerFactory(EventsModule module) {
    this.module = module;
  }

  @Override
  public EventsFlowController get() {
    // Every get makes a new flow controller; the component's DoubleCheck wrapper is what keeps a
    // single one.
    return provideEventsFlowController(module);
  }

  public static EventsModule_ProvideEventsFlowControllerFactory create(EventsModule module) {
    return new EventsModule_ProvideEventsFlowControllerFactory(module);
  }

  public static EventsFlowController provideEventsFlowController(EventsModule instance) {
    // A null from the module method throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsFlowController());
  }
}
