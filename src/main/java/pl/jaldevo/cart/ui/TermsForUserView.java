/*
 * View contract that displays a terms-for-user view model, extending CleanView.
 */
package pl.jaldevo.cart.ui;

import pl.jaldevo.cart.presenter.viewmodel.TermsForUserViewModel;
import pl.allelin.clean.ui.CleanView;

public interface TermsForUserView extends CleanView {

    void show(TermsForUserViewModel terms);

}
