/*
 * Presenter for the contact action, with no data in either type slot.
 */
package pl.allelin.contact.presenter;

import pl.allelin.clean.presenter.CleanPresenter;

public interface CallContactPresenter extends CleanPresenter<Void, Void> {
}
