/*
 * Supplies a SendTicketUseCase by resolving a TicketsRepository from its provider and passing it
 * to UseCaseModule.provideSendTicketUseCase. Construction only stores references; each get()
 * resolves the repository and calls the module again.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.jaldevo.tickets.uc.SendTicketUseCase;

public final class UseCaseModule_ProvideSendTicketUseCaseFactory implements Factory<SendTicketUseCase> {
  private final UseCaseModule module;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  public UseCaseModule_ProvideSendTicketUseCaseFactory(UseCaseModule module,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.module = module;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public SendTicketUseCase get() {
    // Delegates to the static helper so both entry points share one null check.
    return provideSendTicketUseCase(module, ticketsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSendTicketUseCaseFactory create(UseCaseModule module,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new UseCaseModule_ProvideSendTicketUseCaseFactory(module, ticketsRepositoryProvider);
  }

  public static SendTicketUseCase provideSendTicketUseCase(UseCaseModule instance,
      TicketsRepository ticketsRepository) {
    // checkNotNullFromProvides raises NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSendTicketUseCase(ticketsRepository));
  }
}
