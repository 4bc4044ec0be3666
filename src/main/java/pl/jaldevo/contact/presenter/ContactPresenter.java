/*
 * Contract for building the ContactsViewModel that the contact screen displays.
 */
package pl.jaldevo.contact.presenter;

import pl.jaldevo.contact.presenter.viewmodel.ContactsViewModel;

public interface ContactPresenter {
    ContactsViewModel present();
}
