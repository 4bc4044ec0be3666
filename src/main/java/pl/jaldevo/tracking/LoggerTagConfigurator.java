/*
 * init subscribes to the watcher's events, keeps only ENTER_TO_SCREEN events and passes each
 * screen name to CrashlyticsHelper.setCurrentScreen. Nothing is tagged until init is called, and
 * each call subscribes again.
 */
package pl.jaldevo.tracking;

import javax.inject.Inject;

import pl.jaldevo.utils.CrashlyticsHelper;

/**
 * Tags crash reports with the screen the user entered last.
 */
public class LoggerTagConfigurator {

    private EnterToScreenWatcher watcher;
    private CrashlyticsHelper crashlyticsHelper;

    @Inject
    LoggerTagConfigurator(EnterToScreenWatcher watcher, CrashlyticsHelper crashlyticsHelper) {
        this.watcher = watcher;
        this.crashlyticsHelper = crashlyticsHelper;
    }

    public void init() {
        watcher.listen()
                .filter(event -> event.getActionType() == EnterToScreenWatcher.ActionType.ENTER_TO_SCREEN)
                .map(EnterToScreenWatcher.ScreenEvent::getScreenName)
                .subscribe(crashlyticsHelper::setCurrentScreen);
    }
}
