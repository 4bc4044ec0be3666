package pl.allelin.clean.event;

/**
 * This event inform subscribers when showing error message is needed. Like in case of handling error response.
 */
public class ErrorMessage {
    /**
     * Text shown to the user; no formatting applied.
     */
    public String content;

    public ErrorMessage(String content) {
        this.content = content;
    }
}
