/*
 * Sets the two injected fields of a TicketsChecker from Dagger providers. injectMembers asks each
 * provider for a value and assigns it directly to the package-private fields, which is why this
 * class sits in the same package. The static helpers let one field be set on its own.
 */
package pl.jaldevo.blik.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.tickets.repository.TicketsRepository;

public final class TicketsChecker_MembersInjector implements MembersInjector<TicketsChecker> {

    private final Provider<TicketsRepository> ticketsRepositoryProvider;
    private final Provider<PersistentUserRepository> persistentUserRepositoryProvider;

    public TicketsChecker_MembersInjector(Provider<TicketsRepository> ticketsRepositoryProvider, Provider<PersistentUserRepository> persistentUserRepositoryProvider) {
        this.ticketsRepositoryProvider = ticketsRepositoryProvider;
        this.persistentUserRepositoryProvider = persistentUserRepositoryProvider;
    }

    /**
     * This static factory only calls the constructor.
     */
    public static MembersInjector<TicketsChecker> create(Provider<TicketsRepository> ticketsRepositoryProvider, Provider<PersistentUserRepository> persistentUserRepositoryProvider) {
        return new TicketsChecker_MembersInjector(ticketsRepositoryProvider, persistentUserRepositoryProvider);
    }

    @Override
    public void injectMembers(TicketsChecker instance) {
        // Each call takes a value from its provider at injection time, so whether instances are
        // shared depends on the providers' scope.
        injectTicketsRepository(instance, ticketsRepositoryProvider.get());
        injectPersistentUserRepository(instance, persistentUserRepositoryProvider.get());
    }

    public static void injectTicketsRepository(TicketsChecker instance, TicketsRepository ticketsRepository) {
        instance.ticketsRepository = ticketsRepository;
    }

    public static void injectPersistentUserRepository(TicketsChecker instance, PersistentUserRepository persistentUserRepository) {
        instance.persistentUserRepository = persistentUserRepository;
    }
}
