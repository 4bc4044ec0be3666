/*
 * Declares the dependency graph for the event-details screen, fed by the four listed modules.
 * Callers use it to inject an EventDetailsActivity and to obtain controllers for toggling
 * favorites and for showing the selected event.
 */
package pl.jaldevo.eventdetails.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.eventdetails.controller.GetSelectedEventDetailsController;
import pl.jaldevo.eventdetails.controller.ToggleFavoriteController;
import pl.jaldevo.eventdetails.ui.EventDetailsActivity;
import pl.jaldevo.libs.di.LibsModule;

@Singleton
@Component(
  modules = {
    LibsModule.class, EventDetailsModule.class, RepositoryModule.class, UseCaseModule.class
  }
)
public interface EventDetailsComponent {

  void inject(EventDetailsActivity eventDetailsActivity);

  ToggleFavoriteController getToggleFavoriteController();

  GetSelectedEventDetailsController getSelectedEventDetailsController();

}
