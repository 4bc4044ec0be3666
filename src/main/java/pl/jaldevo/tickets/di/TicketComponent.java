/*
 * Dagger component for the single-ticket screen, built from four modules; TicketModule has to be
 * passed in as an instance, because its constructor needs the fragment and the activity.
 */
package pl.jaldevo.tickets.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.tickets.controller.GetSavedTicketController;
import pl.jaldevo.tickets.controller.SendTicketController;
import pl.jaldevo.tickets.ui.TicketActivity;
import pl.jaldevo.tickets.ui.TicketFragment;

@Component(
	modules = {
		LibsModule.class,
		TicketModule.class,
		RepositoryModule.class,
		UseCaseModule.class
	}
)
@Singleton
public interface TicketComponent {

	GetSavedTicketController getTicketController();
	SendTicketController sendTicketController();

	// Each inject call fills the @Inject members of the given screen from this same graph.
	void inject(TicketActivity view);
	void inject(TicketFragment view);
}
