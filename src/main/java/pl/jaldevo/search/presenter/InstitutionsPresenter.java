/*
 * Presenter contract that turns an institutions response model into the institutions list view
 * model; it adds no members of its own.
 */
package pl.jaldevo.search.presenter;

import pl.jaldevo.search.presenter.response.InstitutionsResponseModel;
import pl.jaldevo.search.presenter.viewmodel.InstitutionsViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface InstitutionsPresenter extends CleanPresenter<InstitutionsResponseModel, InstitutionsViewModel> {
}
