/*
 * Contract for rendering a message's long timestamp as display text.
 */
package pl.jaldevo.messages.presenter.formatter;

public interface MessageDateFormatter {
    String format(long time);

}
