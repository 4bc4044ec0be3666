/*
 * Contract TermsActivity implements to receive each TermsViewModel update.
 */
package pl.jaldevo.terms.ui;

import pl.jaldevo.terms.presenter.viewmodel.TermsViewModel;
import pl.allelin.clean.ui.CleanView;

/**
 * The terms-of-service screen.
 */
public interface TermsView extends CleanView {

    void show(TermsViewModel viewModel);
}
