/*
 * Logs the first-ever entry of each screen. It listens for enter events, logs any screen name not
 * yet in ScreenEnteredStore, then records it, and the store's preferences keep that record across
 * restarts.
 */
package pl.jaldevo.tracking;

import javax.inject.Inject;

public class ScreenFirstEnterLogger {

    private EnterToScreenWatcher enterToScreenWatcher;
    private ScreenEnteredStore screenEnteredStore;

    @Inject
    public ScreenFirstEnterLogger(EnterToScreenWatcher enterToScreenWatcher, ScreenEnteredStore screenEnteredStore) {
        this.enterToScreenWatcher = enterToScreenWatcher;
        this.screenEnteredStore = screenEnteredStore;
    }

    public void init() {
        enterToScreenWatcher.listen()
                .filter(event -> event.getActionType() == EnterToScreenWatcher.ActionType.ENTER_TO_SCREEN)
                .map(EnterToScreenWatcher.ScreenEvent::getScreenName)
                .subscribe(this::onEnterToScreen);
    }

    public void onEnterToScreen(String screenName) {
        // The check is keyed by class name alone, so a second instance of a screen already seen
        // never counts as a first entry.
        if (!screenEnteredStore.contains(screenName)) {
            B24Logger.instance().logScreenFirstEnter(screenName);
            screenEnteredStore.put(screenName);
        }
    }

}
