/*
 * Request carrying the phone number to call.
 */
package pl.allelin.contact.uc.request;

public class CallPhoneRequestModel {
    public String phoneNo;

    public CallPhoneRequestModel(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
