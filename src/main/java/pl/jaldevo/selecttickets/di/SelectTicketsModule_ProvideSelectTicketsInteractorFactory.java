/*
 * Dagger factory for the select-tickets interactor. It keeps the module and the providers for the
 * selected-event repository and the event bus. On each get it pulls current values from both
 * providers and passes them to the module's provide method. The static create method builds the
 * factory, and the static provide method calls the module directly and rejects a null result.
 */
package pl.jaldevo.selecttickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.selecttickets.SelectTicketsInteractor;

public final class SelectTicketsModule_ProvideSelectTicketsInteractorFactory implements Factory<SelectTicketsInteractor> {
    private final SelectTicketsModule module;
    private final Provider<SelectedEventRepository> selectedEventRepositoryProvider;
    private final Provider<EventBus> eventBusProvider;

    public SelectTicketsModule_ProvideSelectTicketsInteractorFactory(SelectTicketsModule module, Provider<SelectedEventRepository> selectedEventRepositoryProvider, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.selectedEventRepositoryProvider = selectedEventRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public SelectTicketsInteractor get() {
        // Both providers are asked on every call, so whether the repository and the bus are shared
        // depends on their own bindings, not on this factory.
        return provideSelectTicketsInteractor(module, selectedEventRepositoryProvider.get(), eventBusProvider.get());
    }

    public static SelectTicketsModule_ProvideSelectTicketsInteractorFactory create(SelectTicketsModule module, Provider<SelectedEventRepository> selectedEventRepositoryProvider, Provider<EventBus> eventBusProvider) {
        return new SelectTicketsModule_ProvideSelectTicketsInteractorFactory(module, selectedEventRepositoryProvider, eventBusProvider);
    }

    public static SelectTicketsInteractor provideSelectTicketsInteractor(SelectTicketsModule instance, SelectedEventRepository selectedEventRepository, EventBus eventBus) {
        // A null interactor from the module raises an exception here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideSelectTicketsInteractor(selectedEventRepository, eventBus));
    }
}
