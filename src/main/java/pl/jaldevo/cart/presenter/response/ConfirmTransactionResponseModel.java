/*
 * Describes how a transaction confirmation ended: a plain confirmed flag, an error message, a
 * ticket shown by its QR string, or a failure saving or downloading the ticket. The static
 * factories build the ticket cases through the private empty constructor and set only the fields
 * for their case.
 */
package pl.jaldevo.cart.presenter.response;

import pl.allelin.clean.presenter.response.ResponseModelWithError;

public class ConfirmTransactionResponseModel extends ResponseModelWithError {

    public boolean confirmed;
    public boolean showTicket;
    public String showTicketQr;
    public boolean savingTicketError;
    public boolean downloadingTicketError;

    public ConfirmTransactionResponseModel(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public ConfirmTransactionResponseModel(String errorMessage) {
        super(true, errorMessage);
    }

    private ConfirmTransactionResponseModel(){}

    /**
     * Showing a ticket implies confirmation, so confirmed is set true alongside showTicket.
     */
    public static ConfirmTransactionResponseModel createShowTicket(String showTicketQr) {
        ConfirmTransactionResponseModel model = new ConfirmTransactionResponseModel();
        model.showTicket = true;
        model.confirmed = true;
        model.showTicketQr = showTicketQr;
        return model;
    }

    /**
     * Sets only savingTicketError, so confirmed stays false and no error message is given.
     */
    public static ConfirmTransactionResponseModel createSavingTicketError() {
        ConfirmTransactionResponseModel model = new ConfirmTransactionResponseModel();
        model.savingTicketError = true;
        return model;
    }

    /**
     * Unlike the saving case, this marks the model as an error with a message by writing the
     * inherited fields directly.
     */
    public static ConfirmTransactionResponseModel createDownloadingTicketError(String errorMessage) {
        ConfirmTransactionResponseModel model = new ConfirmTransactionResponseModel();
        model.downloadingTicketError = true;
        model.errorMessage = errorMessage;
        model.isError = true;
        return model;
    }
}
