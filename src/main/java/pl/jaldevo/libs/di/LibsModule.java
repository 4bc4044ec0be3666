/*
 * Dagger module for the shared library bindings. The event bus is singleton-scoped within its
 * component, while the location provider is unscoped, so every request calls the method again and
 * gets a new GPSLocationProvider.
 */
package pl.jaldevo.libs.di;

import dagger.Provides;

import javax.inject.Singleton;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.GreenRobotEventBus;
import pl.allelin.tools.CurrentLocationProvider;
import pl.allelin.tools.GPSLocationProvider;

@dagger.Module
public class LibsModule {

	@Provides
	@Singleton
	EventBus provideEventBus() {
		return new GreenRobotEventBus();
	}

	@Provides
	CurrentLocationProvider provideCurrentLocationProvider() {
		return new GPSLocationProvider();
	}
}
