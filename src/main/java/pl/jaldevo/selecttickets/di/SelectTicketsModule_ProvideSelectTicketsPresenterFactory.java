/*
 * Dagger factory for the select-tickets presenter. It gets the event bus from its provider on each
 * call and hands it to the module's provide method, which builds the presenter. The static create
 * method builds the factory, and the static provide method lets the module be called directly.
 */
package pl.jaldevo.selecttickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.selecttickets.SelectTicketsPresenter;

public final class SelectTicketsModule_ProvideSelectTicketsPresenterFactory implements Factory<SelectTicketsPresenter> {
    private final SelectTicketsModule module;
    private final Provider<EventBus> eventBusProvider;

    public SelectTicketsModule_ProvideSelectTicketsPresenterFactory(SelectTicketsModule module, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public SelectTicketsPresenter get() {
        // The bus is fetched on every call, so this factory creates a new presenter each time and
        // keeps none.
        return provideSelectTicketsPresenter(module, eventBusProvider.get());
    }

    public static SelectTicketsModule_ProvideSelectTicketsPresenterFactory create(SelectTicketsModule module, Provider<EventBus> eventBusProvider) {
        return new SelectTicketsModule_ProvideSelectTicketsPresenterFactory(module, eventBusProvider);
    }

    public static SelectTicketsPresenter provideSelectTicketsPresenter(SelectTicketsModule instance, EventBus eventBus) {
        return Preconditions.checkNotNullFromProvides(instance.provideSelectTicketsPresenter(eventBus));
    }
}
