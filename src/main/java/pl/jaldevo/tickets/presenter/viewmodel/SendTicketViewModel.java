/*
 * Flags that tell the view whether to show a success or an error message after a ticket is sent.
 */
package pl.jaldevo.tickets.presenter.viewmodel;

public class SendTicketViewModel {
    public boolean showSuccess;
    public boolean showError;
}
