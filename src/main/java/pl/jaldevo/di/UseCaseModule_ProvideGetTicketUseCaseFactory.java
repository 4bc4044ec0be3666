/*
 * Supplies GetTicketUseCase to the Dagger graph. It depends on five collaborators: ticket,
 * selected-event, persisted-user and session-id repositories, plus an EventBus. The factory stores
 * the module and one provider for each collaborator. Every get resolves all five and passes them
 * to UseCaseModule.provideGetTicketUseCase through the static helper, which turns a null result
 * into a NullPointerException.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.cart.uc.GetTicketUseCase;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.tickets.repository.TicketsRepository;

public final class UseCaseModule_ProvideGetTicketUseCaseFactory implements Factory<GetTicketUseCase> {
  private final UseCaseModule module;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<SelectedEventRepository> selectedEventRepositoryProvider;

  private final Provider<PersistentUserRepository> persistentUserRepositoryProvider;

  private final Provider<SessionIdRepository> sessionIdRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The constructor only stores the module and the five providers. No dependency is resolved until
   * get is called.
   */
  public UseCaseModule_ProvideGetTicketUseCaseFactory(UseCaseModule module,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider,
      Provider<SessionIdRepository> sessionIdRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.selectedEventRepositoryProvider = selectedEventRepositoryProvider;
    this.persistentUserRepositoryProvider = persistentUserRepositoryProvider;
    this.sessionIdRepositoryProvider = sessionIdRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GetTicketUseCase get() {
    // The five providers are called in the written order: tickets, selected event, persistent
    // user, session id, event bus. Only then does the module method run. Reordering these
    // arguments would change the order in which provider side effects happen.
    return provideGetTicketUseCase(module, ticketsRepositoryProvider.get(), selectedEventRepositoryProvider.get(), persistentUserRepositoryProvider.get(), sessionIdRepositoryProvider.get(), eventBusProvider.get());
  }

  public static UseCaseModule_ProvideGetTicketUseCaseFactory create(UseCaseModule module,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider,
      Provider<SessionIdRepository> sessionIdRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new UseCaseModule_ProvideGetTicketUseCaseFactory(module, ticketsRepositoryProvider, selectedEventRepositoryProvider, persistentUserRepositoryProvider, sessionIdRepositoryProvider, eventBusProvider);
  }

  public static GetTicketUseCase provideGetTicketUseCase(UseCaseModule instance,
      TicketsRepository ticketsRepository, SelectedEventRepository selectedEventRepository,
      PersistentUserRepository persistentUserRepository,
      SessionIdRepository sessionIdRepository, EventBus eventBus) {
    // Callers that already hold all five dependencies can use this static form directly and still
    // get the null check on the module's return value.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTicketUseCase(ticketsRepository, selectedEventRepository, persistentUserRepository, sessionIdRepository, eventBus));
  }
}
