/*
 * Dagger component for the ticket list screen that exposes its controller and injects
 * TicketsFragment; TicketsModule has to be supplied as an instance because it takes the view and
 * the activity.
 */
package pl.jaldevo.tickets.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.tickets.controller.GetTicketsController;
import pl.jaldevo.tickets.ui.TicketsFragment;

@Component(
	modules = {
		LibsModule.class,
		UseCaseModule.class,
		RepositoryModule.class,
		TicketsModule.class
	}
)
@Singleton
public interface TicketsComponent {

	GetTicketsController getTicketsController();

	void inject(TicketsFragment view);

}
