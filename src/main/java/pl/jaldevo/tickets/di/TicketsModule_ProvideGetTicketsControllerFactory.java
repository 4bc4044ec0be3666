/*
 * Factory for the ticket list controller. get() resolves the event bus, the use case and the
 * presenter, in that order, and passes them on with the module, whose stored view becomes the
 * controller's view. The presenter binding in TicketsModule is unscoped, so each controller
 * returned here has its own presenter, and this class keeps nothing between calls.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.uc.GetTicketUseCase;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.tickets.controller.GetTicketsController;
import pl.jaldevo.tickets.presenter.TicketsPresenter;

public final class TicketsModule_ProvideGetTicketsControllerFactory implements Factory<GetTicketsController> {
  private final TicketsModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetTicketUseCase> useCaseProvider;

  private final Provider<TicketsPresenter> presenterProvider;

  public TicketsModule_ProvideGetTicketsControllerFactory(TicketsModule module,
      Provider<EventBus> eventBusProvider, Provider<GetTicketUseCase> useCaseProvider,
      Provider<TicketsPresenter> presenterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetTicketsController get() {
    // The argument order here matches both the module method and the controller constructor: bus,
    // use case, presenter.
    return provideGetTicketsController(module, eventBusProvider.get(), useCaseProvider.get(), presenterProvider.get());
  }

  public static TicketsModule_ProvideGetTicketsControllerFactory create(TicketsModule module,
      Provider<EventBus> eventBusProvider, Provider<GetTicketUseCase> useCaseProvider,
      Provider<TicketsPresenter> presenterProvider) {
    return new TicketsModule_ProvideGetTicketsControllerFactory(module, eventBusProvider, useCaseProvider, presenterProvider);
  }

  public static GetTicketsController provideGetTicketsController(TicketsModule instance,
      EventBus bus, GetTicketUseCase gtuc, TicketsPresenter presenter) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTicketsController(bus, gtuc, presenter));
  }
}
