/*
 * Builds a countdown of the reservation session from the session creation time in
 * SessionIdRepository. Once a second it measures time since that start, emits the remaining time
 * while under twenty minutes, and when the limit is reached ends with a single inactive status.
 * The stream is only described here; it runs when the view subscribes.
 */
package pl.jaldevo.payment.uc;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.payment.entity.SessionTimeoutStatus;
import pl.jaldevo.payment.presenter.GetSessionTimeoutPresenter;
import pl.jaldevo.payment.presenter.response.SessionTimeoutResponseModel;

public class GetSessionTimeoutUseCaseImpl implements GetSessionTimeoutUseCase {

    /**
     * 1000 * 60 * 20 = 1200000 ms, twenty minutes.
     */
    private static final long SESSION_TIMEOUT = 1000 * 60 * 20;

    private SessionIdRepository sessionIdRepository;

    public GetSessionTimeoutUseCaseImpl(SessionIdRepository sessionIdRepository) {
        this.sessionIdRepository = sessionIdRepository;
    }

    @Override
    public void execute(GetSessionTimeoutPresenter presenter) {
        // concat subscribes to the closing status only after the updates complete, so the inactive
        // status is always the last emission.
        Observable<SessionTimeoutStatus> observable = Observable.concat(getTimeoutStatusUpdates(), getStatusCompleted());
        presenter.present(new SessionTimeoutResponseModel(observable));
    }

    private Observable<SessionTimeoutStatus> getStatusCompleted() {
        return Observable.just(new SessionTimeoutStatus(0, false));
    }

    private Observable<SessionTimeoutStatus> getTimeoutStatusUpdates() {
        // interval fires its first tick after one second, so nothing is shown during the first
        // second of a subscription.
        return Observable.interval(1, TimeUnit.SECONDS)
                .map(tick -> getTimeSinceSessionStart())
                .takeWhile(this::isWithinSessionTimeout)
                .map(this::timeLeftInMillis)
                .map(timeLeftInMillis -> new SessionTimeoutStatus(timeLeftInMillis, true));
    }

    private long getTimeSinceSessionStart() {
        // Recomputed from the stored creation time on every tick, so resubscribing after a pause
        // shows the correct time rather than restarting at twenty minutes.
        return System.currentTimeMillis() - sessionIdRepository.getSessionCreateTimeInMillis();
    }

    // true while the session has not yet expired
    private boolean isWithinSessionTimeout(Long timeSinceSessionStart) {
        return timeSinceSessionStart < SESSION_TIMEOUT;
    }

    private long timeLeftInMillis(Long timeSinceSessionStart) {
        // Example: 450000 ms since start leaves 1200000 - 450000 = 750000 ms.
        return SESSION_TIMEOUT - timeSinceSessionStart;
    }
}
