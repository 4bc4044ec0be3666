/*
 * Holds the zero-based list index of the message to remove.
 */
package pl.jaldevo.messages.uc.request;

public class RemoveMessageRequestModel {
    public int position;

    public RemoveMessageRequestModel(int position) {
        this.position = position;
    }
}
