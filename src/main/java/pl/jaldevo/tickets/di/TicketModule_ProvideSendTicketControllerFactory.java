/*
 * Factory that produces a SendTicketController on each get() call from three providers: use case,
 * presenter and event bus. The bus comes last here and in the module method's parameters, but
 * TicketModule moves it to the first constructor argument. Changes to the controller's constructor
 * order therefore belong in the module, not in this class.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.tickets.controller.SendTicketController;
import pl.jaldevo.tickets.presenter.SendTicketPresenter;
import pl.jaldevo.tickets.uc.SendTicketUseCase;

public final class TicketModule_ProvideSendTicketControllerFactory implements Factory<SendTicketController> {
  private final TicketModule module;

  private final Provider<SendTicketUseCase> useCaseProvider;

  private final Provider<SendTicketPresenter> presenterProvider;

  private final Provider<EventBus> eventBusProvider;

  public TicketModule_ProvideSendTicketControllerFactory(TicketModule module,
      Provider<SendTicketUseCase> useCaseProvider,
      Provider<SendTicketPresenter> presenterProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SendTicketController get() {
    // Providers are called in use case, presenter, bus order on every call, and no result is kept
    // here; the presenter binding is unscoped, so each controller gets its own presenter.
    return provideSendTicketController(module, useCaseProvider.get(), presenterProvider.get(), eventBusProvider.get());
  }

  public static TicketModule_ProvideSendTicketControllerFactory create(TicketModule module,
      Provider<SendTicketUseCase> useCaseProvider, Provider<SendTicketPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider) {
    return new TicketModule_ProvideSendTicketControllerFactory(module, useCaseProvider, presenterProvider, eventBusProvider);
  }

  public static SendTicketController provideSendTicketController(TicketModule instance,
      SendTicketUseCase stuc, SendTicketPresenter presenter, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendTicketController(stuc, presenter, bus));
  }
}
