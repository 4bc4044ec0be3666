/*
 * Request carrying an email and a transaction id for a ticket send; both fields are set once in
 * the constructor and only read afterwards.
 */
package pl.jaldevo.tickets.uc.request;

public class SendTicketRequestModel {
    private String email;
    private int transactionId;

    public SendTicketRequestModel(String email, int transactionId) {
        this.email = email;
        this.transactionId = transactionId;
    }

    public String getEmail() {
        return email;
    }

    public int getTransactionId() {
        return transactionId;
    }
}
