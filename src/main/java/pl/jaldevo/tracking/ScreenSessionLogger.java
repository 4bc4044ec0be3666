/*
 * Measures how long each activity instance stayed on screen and logs the total once for that
 * instance. Events from the shared watcher stream are grouped by instance id. Each enter is zipped
 * with its matching leave to give one visible interval, and intervals are summed until a destroyed
 * event arrives. The sum is then logged with the screen name.
 */
package pl.jaldevo.tracking;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public class ScreenSessionLogger {

    private EnterToScreenWatcher watcher;

    @Inject
    public ScreenSessionLogger(EnterToScreenWatcher watcher) {
        this.watcher = watcher;
    }

    public void init() {
        watcher.listen()
                .groupBy(EnterToScreenWatcher.ScreenEvent::getScreenId)
                .flatMap(events -> {
                    // The group is relayed through a subject so getScreenTimes can subscribe to it
                    // three times, since a group from groupBy accepts only one subscriber.
                    Subject<EnterToScreenWatcher.ScreenEvent> s = PublishSubject.create();
                    events.subscribe(s);
                    // When takeUntil ends the intervals on destroy, collect emits the sum and it
                    // is logged; doOnTerminate then completes the subject, ending the three
                    // filtered streams for this instance.
                    return getScreenTimes(s)
                            .collect(
                                    ScreenSessionTime::new,
                                    ScreenSessionTime::add
                            )
                            .doOnSuccess(this::logSessionTime)
                            .toObservable()
                            .doOnTerminate(s::onComplete);
                })
                .subscribe();

    }

    private Observable<ScreenTime> getScreenTimes(Observable<EnterToScreenWatcher.ScreenEvent> s) {
        Observable<EnterToScreenWatcher.ScreenEvent> enters = s
                .filter(screenEvent -> screenEvent.getActionType() == EnterToScreenWatcher.ActionType.ENTER_TO_SCREEN);
        Observable<EnterToScreenWatcher.ScreenEvent> leaves = s
                .filter(screenEvent -> screenEvent.getActionType() == EnterToScreenWatcher.ActionType.LEAVE_FROM_SCREEN);
        Observable<EnterToScreenWatcher.ScreenEvent> destroyed = s
                .filter(screenEvent -> screenEvent.getActionType() == EnterToScreenWatcher.ActionType.SCREEN_DESTROYED);
        // zip pairs the nth enter with the nth leave. Resume at 1000, pause at 4000, resume at
        // 5000 and pause at 6500 give intervals of 3000 and 1500, which sum to 4500.
        return Observable.zip(
                enters,
                leaves,
                ScreenTime::new
        ).takeUntil(
                destroyed
        );
    }

    private void logSessionTime(ScreenSessionTime screenSessionTime) {
        B24Logger.instance()
                .logScreenSessionTime(screenSessionTime.screenName, screenSessionTime.sessionTime);
    }

    private static class ScreenSessionTime {
        String screenName;
        long sessionTime;

        /**
         * The sum starts at 0. If no interval arrives before destroy, the logged name is null and
         * the time is 0.
         */
        void add(ScreenTime screenTime) {
            this.screenName = screenTime.screenName;
            this.sessionTime += screenTime.time;
        }

        @Override
        public String toString() {
            return "ScreenSessionTime{" +
                    "screenName='" + screenName + '\'' +
                    ", sessionTime=" + sessionTime +
                    '}';
        }
    }

    private static class ScreenTime {
        String screenName;
        long time;

        ScreenTime(EnterToScreenWatcher.ScreenEvent enter, EnterToScreenWatcher.ScreenEvent leave) {
            this.screenName = enter.getScreenName();
            // The interval in milliseconds between the two events' wall-clock timestamps.
            this.time = leave.getTime() - enter.getTime();
        }

    }

}
