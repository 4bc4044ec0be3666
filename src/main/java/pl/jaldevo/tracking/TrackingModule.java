package pl.jaldevo.tracking;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Gives the tracking loggers the application whose activity lifecycle they watch.
 */
@Module
public class TrackingModule {

    private Application application;

    public TrackingModule(Application application) {
        this.application = application;
    }

    /**
     * Scoped to the component. It always returns the application given to the constructor.
     */
    @Provides
    @Singleton
    Application provideApplication() {
        return this.application;
    }
}
