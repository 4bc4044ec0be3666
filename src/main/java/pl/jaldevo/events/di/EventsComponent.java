/*
 * Declares the singleton-scoped events graph over four modules, which injects EventsActivity and
 * hands out the logged-user controller; DaggerEventsComponent implements it.
 */
package pl.jaldevo.events.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.events.controller.GetEventsLoggedUserController;
import pl.jaldevo.events.ui.EventsActivity;
import pl.jaldevo.libs.di.LibsModule;

@Singleton
@Component(modules = {EventsModule.class, LibsModule.class, RepositoryModule.class, UseCaseModule.class})
public interface EventsComponent {
    void inject(EventsActivity eventsActivity);
    GetEventsLoggedUserController getEventsLoggedUserController();
}
