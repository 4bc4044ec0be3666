/*
 * Builds GetSavedTicketUseCase objects for the Dagger graph by handing work to
 * UseCaseModule.provideGetSavedTicketUseCase. The graph sets this up through create or the
 * constructor, passing the module and two providers. Each get call then takes a TicketsRepository
 * and a PersistentUserRepository from those providers and passes them, with the module, to the
 * static helper. The helper rejects a null result.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.jaldevo.tickets.uc.GetSavedTicketUseCase;

public final class UseCaseModule_ProvideGetSavedTicketUseCaseFactory implements Factory<GetSavedTicketUseCase> {
  private final UseCaseModule module;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<PersistentUserRepository> persistentUserRepositoryProvider;

  public UseCaseModule_ProvideGetSavedTicketUseCaseFactory(UseCaseModule module,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider) {
    this.module = module;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.persistentUserRepositoryProvider = persistentUserRepositoryProvider;
  }

  @Override
  public GetSavedTicketUseCase get() {
    // Nothing is cached in this class. Every call asks both providers again and runs the module
    // method again, so whether callers share one use case depends on the providers and the module,
    // not on this factory.
    return provideGetSavedTicketUseCase(module, ticketsRepositoryProvider.get(), persistentUserRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetSavedTicketUseCaseFactory create(UseCaseModule module,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider) {
    return new UseCaseModule_ProvideGetSavedTicketUseCaseFactory(module, ticketsRepositoryProvider, persistentUserRepositoryProvider);
  }

  public static GetSavedTicketUseCase provideGetSavedTicketUseCase(UseCaseModule instance,
      TicketsRepository ticketsRepository, PersistentUserRepository persistentUserRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSavedTicketUseCase(ticketsRepository, persistentUserRepository));
  }
}
