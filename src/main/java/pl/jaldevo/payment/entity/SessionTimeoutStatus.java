/*
 * Immutable snapshot of the reservation session: milliseconds left and whether the session is
 * still active.
 */
package pl.jaldevo.payment.entity;

public class SessionTimeoutStatus {

    /**
     * Zero when the session is no longer active.
     */
    private long timeLeftInMillis;
    private boolean isSessionActive;

    public SessionTimeoutStatus(long timeLeftInMillis, boolean isSessionActive) {
        this.timeLeftInMillis = timeLeftInMillis;
        this.isSessionActive = isSessionActive;
    }

    public long getTimeLeftInMillis() {
        return timeLeftInMillis;
    }

    public boolean isSessionActive() {
        return isSessionActive;
    }
}
