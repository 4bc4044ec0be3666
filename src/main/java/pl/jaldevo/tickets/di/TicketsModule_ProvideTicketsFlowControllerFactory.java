/*
 * Factory for TicketsModule's TicketsFlowController binding. That binding has no scope and this
 * class stores no result, so every get() builds a new flow controller around the activity the
 * module captured, unlike the @Singleton TicketFlowController binding in TicketModule.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.tickets.flowcontroller.TicketsFlowController;

public final class TicketsModule_ProvideTicketsFlowControllerFactory implements Factory<TicketsFlowController> {
  private final TicketsModule module;

  public TicketsModule_ProvideTicketsFlowControllerFactory(TicketsModule module) {
    this.module = module;
  }

  @Override
  public TicketsFlowController get() {
    return provideTicketsFlowController(module);
  }

  public static TicketsModule_ProvideTicketsFlowControllerFactory create(TicketsModule module) {
    return new TicketsModule_ProvideTicketsFlowControllerFactory(module);
  }

  public static TicketsFlowController provideTicketsFlowController(TicketsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsFlowController());
  }
}
