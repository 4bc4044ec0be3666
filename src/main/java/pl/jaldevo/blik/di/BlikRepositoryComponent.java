/*
 * Declares a singleton-scoped component built from the libs and repository modules that injects
 * dependencies into a BlikPaymentRepositoryImpl.
 */
package pl.jaldevo.blik.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.blik.repository.BlikPaymentRepositoryImpl;
import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.libs.di.LibsModule;

@Singleton
@Component(modules = {
		LibsModule.class,
		RepositoryModule.class,
})
public interface BlikRepositoryComponent {
	void inject(BlikPaymentRepositoryImpl repository);
}
