/*
 * Request carrying the recipient email address.
 */
package pl.allelin.contact.uc.request;

public class SendEmailRequestModel {
    public String email;

    public SendEmailRequestModel(String email) {
        this.email = email;
    }
}
