/*
 * Carries whether the repository removed the requested entry.
 */
package pl.jaldevo.messages.presenter.response;

public class RemoveMessageResponseModel {
    public boolean removed;

    public RemoveMessageResponseModel(boolean removed) {
        this.removed = removed;
    }
}
