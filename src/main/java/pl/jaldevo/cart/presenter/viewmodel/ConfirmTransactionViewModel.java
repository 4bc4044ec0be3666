/*
 * Screen state after confirming a transaction: progress, error and retry display, cart refresh or
 * close, and a ticket shown by its QR string.
 */
package pl.jaldevo.cart.presenter.viewmodel;

public class ConfirmTransactionViewModel {

    public String progressMessage;
    public int progressVisibility;
    public String errorMessage;
    public boolean showError;
    public boolean showRetry;
    public boolean refreshCart;
    public boolean closeCart;
    public boolean showTicket;
    public String showTicketQr;
    public boolean showDownloadingTicketError;
}
