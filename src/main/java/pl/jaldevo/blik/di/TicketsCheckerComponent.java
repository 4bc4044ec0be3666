/*
 * Declares a singleton-scoped component over the libs and repository modules whose one method
 * injects dependencies into a TicketsChecker.
 */
package pl.jaldevo.blik.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.blik.repository.TicketsChecker;
import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.libs.di.LibsModule;

@Singleton
@Component(modules = {
		LibsModule.class,
		RepositoryModule.class,
})
public interface TicketsCheckerComponent {
	void inject(TicketsChecker ticketsChecker);
}
