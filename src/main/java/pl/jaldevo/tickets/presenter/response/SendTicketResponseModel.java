/*
 * Result of a ticket-send attempt that holds only whether it succeeded; the value is set once in
 * the constructor.
 */
package pl.jaldevo.tickets.presenter.response;

public class SendTicketResponseModel {
    private boolean isSuccess;

    public SendTicketResponseModel(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
