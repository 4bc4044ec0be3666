/*
 * Wrapper that carries the ordered list of contact rows from the presenter to the activity's
 * adapter.
 */
package pl.jaldevo.contact.presenter.viewmodel;

import java.util.List;

public class ContactsViewModel {

    public List<ContactViewModel> contacts;
}
