package pl.jaldevo.payment.ui;

import pl.jaldevo.payment.presenter.viewmodel.SessionTimeoutViewModel;
import pl.allelin.clean.ui.CleanView;

/**
 * View contract that receives the session countdown view model.
 */
public interface SessionTimeoutView extends CleanView {

    void show(SessionTimeoutViewModel model);
}
