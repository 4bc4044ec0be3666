/*
 * Subscribes to the shared screen event stream and logs each screen entry by activity class name.
 * Nothing is logged until init() is called, and each call adds another subscription.
 */
package pl.jaldevo.tracking;

import javax.inject.Inject;

public class ScreenEnterLogger {

    private EnterToScreenWatcher watcher;

    @Inject
    ScreenEnterLogger(EnterToScreenWatcher watcher) {
        this.watcher = watcher;
    }

    public void init() {
        watcher.listen()
                .filter(event -> event.getActionType() == EnterToScreenWatcher.ActionType.ENTER_TO_SCREEN)
                .map(EnterToScreenWatcher.ScreenEvent::getScreenName)
                .subscribe((this::onEnterToScreen));
    }

    private void onEnterToScreen(String screenName) {
        B24Logger.instance().logEnterToScreen(screenName);
    }

}
