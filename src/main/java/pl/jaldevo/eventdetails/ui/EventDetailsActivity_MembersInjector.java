/*
 * Sets the injected selectedEventRepository field on an EventDetailsActivity from a provider. The
 * field has package access, so this class, which sits in the same package, writes it directly.
 * injectMembers asks the provider once per call.
 */
package pl.jaldevo.eventdetails.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.events.repository.SelectedEventRepository;

public final class EventDetailsActivity_MembersInjector
        implements MembersInjector<EventDetailsActivity> {
    private final Provider<SelectedEventRepository> selectedEventRepositoryProvider;

    public EventDetailsActivity_MembersInjector(Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
        this.selectedEventRepositoryProvider = selectedEventRepositoryProvider;
    }

    public static MembersInjector<EventDetailsActivity> create(Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
        return new EventDetailsActivity_MembersInjector(selectedEventRepositoryProvider);
    }

    @Override
    public void injectMembers(EventDetailsActivity instance) {
        // A fresh get on each injection; whether it returns a shared instance is up to the
        // provider.
        injectSelectedEventRepository(instance, selectedEventRepositoryProvider.get());
    }

    /**
     * Static, so a caller that already holds a repository can inject it without a provider.
     */
    public static void injectSelectedEventRepository(EventDetailsActivity instance, SelectedEventRepository selectedEventRepository) {
        instance.selectedEventRepository = selectedEventRepository;
    }
}
