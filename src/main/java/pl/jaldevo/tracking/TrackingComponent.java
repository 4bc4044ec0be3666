/*
 * Exposes the four tracking loggers, built from the tracking, repository and libs modules; the
 * Singleton scope lets scoped bindings live once per component.
 */
package pl.jaldevo.tracking;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.libs.di.LibsModule;

@Singleton
@Component(modules = {TrackingModule.class, RepositoryModule.class, LibsModule.class})
public interface TrackingComponent {
    ScreenEnterLogger getScreenEnterLogger();
    ScreenSessionLogger getScreenSessionLogger();
    LoggerTagConfigurator getLoggerTagConfigurator();
    StartAppLogger getStartAppLogger();
}
