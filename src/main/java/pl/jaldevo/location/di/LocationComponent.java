/*
 * Singleton-scoped Dagger component over four modules. Its single method returns a
 * FetchLocationController with the bus, use case, presenter and view supplied.
 */
package pl.jaldevo.location.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.location.controller.FetchLocationController;

@Singleton
@Component(modules={LibsModule.class, UseCaseModule.class, RepositoryModule.class, LocationModule.class})
public interface LocationComponent {
	  FetchLocationController getFetchLocationController();
}
