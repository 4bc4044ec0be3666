/*
 * Abstract base for error events that carry a public message; the no-argument constructor leaves
 * it null.
 */
package pl.jaldevo.clean.event;

public abstract class ErrorEvent {

    public String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    public ErrorEvent() {}

}
