/*
 * Assembles a ConfirmTransactionUseCase from seven collaborators: the payment, persisted-user,
 * session-id, cart and selected-event repositories, an EventBus and a GetTicketAfterBuyUseCase.
 * The constructor, or create, stores one provider per collaborator. get resolves them all and
 * forwards them, with the module, to the static provideConfirmTransactionUseCase, which delegates
 * to UseCaseModule and rejects a null result. The same seven-parameter order runs through the
 * constructor, create, get and the static method. Every parameter has a distinct type, so a
 * mismatch there fails to compile rather than miswiring.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.repository.PaymentRepository;
import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.cart.uc.ConfirmTransactionUseCase;
import pl.jaldevo.cart.uc.GetTicketAfterBuyUseCase;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;

public final class UseCaseModule_ProvideConfirmTransactionUseCaseFactory
    implements Factory<ConfirmTransactionUseCase> {
  /**
   * Module instance whose provide method actually constructs the use case; this class only gathers
   * its inputs.
   */
  private final UseCaseModule module;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PersistentUserRepository> persistentUserRepositoryProvider;

  private final Provider<SessionIdRepository> sessionIdRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetTicketAfterBuyUseCase> getTicketUseCaseProvider;

  private final Provider<SelectedEventRepository> selectedEventRepositoryProvider;

  public UseCaseModule_ProvideConfirmTransactionUseCaseFactory(
      UseCaseModule module,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider,
      Provider<SessionIdRepository> sessionIdRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetTicketAfterBuyUseCase> getTicketUseCaseProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
    this.module = module;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.persistentUserRepositoryProvider = persistentUserRepositoryProvider;
    this.sessionIdRepositoryProvider = sessionIdRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.getTicketUseCaseProvider = getTicketUseCaseProvider;
    this.selectedEventRepositoryProvider = selectedEventRepositoryProvider;
  }

  @Override
  public ConfirmTransactionUseCase get() {
    // Each provider is resolved in the listed order, payment repository first and selected-event
    // repository last, before the module method runs. An exception from any provider ends the call
    // before the use case is built.
    return provideConfirmTransactionUseCase(
        module,
        paymentRepositoryProvider.get(),
        persistentUserRepositoryProvider.get(),
        sessionIdRepositoryProvider.get(),
        cartRepositoryProvider.get(),
        eventBusProvider.get(),
        getTicketUseCaseProvider.get(),
        selectedEventRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, taking the same arguments as the constructor; no factory
   * instance is shared between calls.
   */
  public static UseCaseModule_ProvideConfirmTransactionUseCaseFactory create(
      UseCaseModule module,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider,
      Provider<SessionIdRepository> sessionIdRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetTicketAfterBuyUseCase> getTicketUseCaseProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
    return new UseCaseModule_ProvideConfirmTransactionUseCaseFactory(
        module,
        paymentRepositoryProvider,
        persistentUserRepositoryProvider,
        sessionIdRepositoryProvider,
        cartRepositoryProvider,
        eventBusProvider,
        getTicketUseCaseProvider,
        selectedEventRepositoryProvider);
  }

  public static ConfirmTransactionUseCase provideConfirmTransactionUseCase(
      UseCaseModule instance,
      PaymentRepository paymentRepository,
      PersistentUserRepository persistentUserRepository,
      SessionIdRepository sessionIdRepository,
      CartRepository cartRepository,
      EventBus bus,
      GetTicketAfterBuyUseCase gtabuc,
      SelectedEventRepository selectedEventRepository) {
    // The GetTicketAfterBuyUseCase arrives here already resolved, so the confirm use case receives
    // an instance rather than a provider of it. A null return from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmTransactionUseCase(
        paymentRepository,
        persistentUserRepository,
        sessionIdRepository,
        cartRepository,
        bus,
        gtabuc,
        selectedEventRepository));
  }
}
