/*
 * Request holding a contact string and its type. The type decides whether the string is used as an
 * email address or a phone number.
 */
package pl.allelin.contact.uc.request;

import pl.allelin.contact.entity.ContactType;

public class CallContactRequestModel {
    public String content;
    public ContactType contactType;

    public CallContactRequestModel(String content, ContactType contactType) {
        this.content = content;
        this.contactType = contactType;
    }
}
