/*
 * Wraps a response model for the event bus. waitForNextEvent is false by default and, when set,
 * tells controllers to stay subscribed for more events.
 */
package pl.allelin.clean.event;

/**
 * Base class for all response ResponseModel events.
 */
public class ResponseModelEvent<Rm> {
    public Rm responseModel;
    protected boolean waitForNextEvent;

    public boolean isWaitForNextEvent() {
        return waitForNextEvent;
    }

    public void setWaitForNextEvent(boolean waitForNextEvent) {
        this.waitForNextEvent = waitForNextEvent;
    }

    public ResponseModelEvent(Rm responseModel) {
        this.responseModel = responseModel;
    }
}
