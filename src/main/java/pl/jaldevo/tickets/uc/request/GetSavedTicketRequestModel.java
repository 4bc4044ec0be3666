/*
 * Request holding the QR code that picks which saved ticket to load.
 */
package pl.jaldevo.tickets.uc.request;

public class GetSavedTicketRequestModel {
    public String qrCode;

    public GetSavedTicketRequestModel(String qrCode) {
        this.qrCode = qrCode;
    }

}
