/*
 * Display data for the session countdown: a stream of formatted statuses.
 */
package pl.jaldevo.payment.presenter.viewmodel;

import io.reactivex.Observable;

public class SessionTimeoutViewModel {

    public Observable<Status> observable;

    /**
     * One display update, produced per tick.
     */
    public static class Status {
        public String timeLeft;
        public boolean sessionActive;
        public boolean selectPaymentMethodEnabled;
    }
}
