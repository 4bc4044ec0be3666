/*
 * Turns Android activity lifecycle callbacks into one shared RxJava stream of ScreenEvent values:
 * an enter event on resume, a leave event on pause and a destroyed event on destroy. share()
 * subscribes to the create() source when the first subscriber arrives. It disposes that source
 * when the last subscriber leaves, and the cancellable then unregisters the callbacks. Each event
 * carries the activity's simple class name, its identity hash as an id and a timestamp, so
 * subscribers can pair the events of one activity instance.
 */
package pl.jaldevo.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class EnterToScreenWatcher {

    /**
     * Built once in the constructor and returned by listen(), so all subscribers share one
     * registration of the callbacks.
     */
    private Observable<ScreenEvent> share;

    public enum ActionType {
        ENTER_TO_SCREEN,
        LEAVE_FROM_SCREEN,
        SCREEN_DESTROYED;
    }

    public static class ScreenEvent {

        private String screenName;
        private int screenId;
        private ActionType actionType;
        /**
         * Wall-clock milliseconds, captured when the event object is built, which happens inside
         * the lifecycle callback.
         */
        private long time;

        public ScreenEvent(String screenName, int screenId, ActionType actionType) {
            this.time = System.currentTimeMillis();
            this.screenName = screenName;
            this.screenId = screenId;
            this.actionType = actionType;
        }

        public String getScreenName() {
            return screenName;
        }

        public int getScreenId() {
            return screenId;
        }

        public ActionType getActionType() {
            return actionType;
        }

        public long getTime() {
            return time;
        }

        @Override
        public String toString() {
            return "ScreenEvent{" +
                    "screenName='" + screenName + '\'' +
                    ", screenId=" + screenId +
                    ", actionType=" + actionType +
                    ", time=" + time +
                    '}';
        }
    }

    @Inject
    public EnterToScreenWatcher(Application application) {
        createEventsObservable(application);
    }

    private void createEventsObservable(Application application) {
        share = Observable.<ScreenEvent>create(emitter -> {
                    Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        }

                        @Override
                        public void onActivityStarted(Activity activity) {
                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                            emitter.onNext(getEvent(activity, ActionType.ENTER_TO_SCREEN));
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {
                            emitter.onNext(getEvent(activity, ActionType.LEAVE_FROM_SCREEN));
                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {
                            emitter.onNext(getEvent(activity, ActionType.SCREEN_DESTROYED));
                        }
                    };
                    application.registerActivityLifecycleCallbacks(callbacks);
                    // Unregistering here stops the events once share() disposes the source; a
                    // later first subscriber registers a fresh set of callbacks.
                    emitter.setCancellable(() -> application.unregisterActivityLifecycleCallbacks(callbacks));
                }
        ).share();
    }

    private ScreenEvent getEvent(Activity activity, ActionType actionType) {
        // Two instances of the same activity class share a name but usually get different ids, so
        // two stacked copies of one screen can be told apart.
        return new ScreenEvent(activity.getClass().getSimpleName(), System.identityHashCode(activity), actionType);
    }

    public Observable<ScreenEvent> listen() {
        return share;
    }
}
