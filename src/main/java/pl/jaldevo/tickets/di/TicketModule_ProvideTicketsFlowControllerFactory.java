/*
 * Factory for TicketModule's TicketFlowController binding. get() calls the module, which creates a
 * new controller from the stored activity each time, so the one-per-component sharing that
 * @Singleton promises comes from the component caching the result, not from this class.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.tickets.TicketFlowController;

public final class TicketModule_ProvideTicketsFlowControllerFactory implements Factory<TicketFlowController> {
  private final TicketModule module;

  public TicketModule_ProvideTicketsFlowControllerFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public TicketFlowController get() {
    return provideTicketsFlowController(module);
  }

  public static TicketModule_ProvideTicketsFlowControllerFactory create(TicketModule module) {
    return new TicketModule_ProvideTicketsFlowControllerFactory(module);
  }

  public static TicketFlowController provideTicketsFlowController(TicketModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsFlowController());
  }
}
