/*
 * Wraps the status stream from GetSessionTimeoutUseCaseImpl so the presenter can map it.
 */
package pl.jaldevo.payment.presenter.response;

import io.reactivex.Observable;

import pl.jaldevo.payment.entity.SessionTimeoutStatus;

/**
 * Holds the stream unsubscribed; nothing ticks until a subscriber arrives.
 */
public class SessionTimeoutResponseModel {

    private Observable<SessionTimeoutStatus> status;

    public SessionTimeoutResponseModel(Observable<SessionTimeoutStatus> status) {
        this.status = status;
    }

    public Observable<SessionTimeoutStatus> getStatus() {
        return status;
    }
}
