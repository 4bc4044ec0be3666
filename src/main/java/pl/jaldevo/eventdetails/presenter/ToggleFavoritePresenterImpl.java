/*
 * Copies the favorite flag from a toggle result into a new ToggleFavoriteViewModel, replacing the
 * inherited viewModel field on each call.
 */
package pl.jaldevo.eventdetails.presenter;

import pl.jaldevo.eventdetails.presenter.response.ToggleFavoriteResponseModel;
import pl.jaldevo.eventdetails.presenter.viewmodel.ToggleFavoriteViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class ToggleFavoritePresenterImpl extends CleanPresenterTemplate<ToggleFavoriteResponseModel, ToggleFavoriteViewModel> implements ToggleFavoritePresenter {

    @Override
    public void present(ToggleFavoriteResponseModel response) {
        // A new model on each call, so a model handed out earlier keeps its old value.
        viewModel = new ToggleFavoriteViewModel();
        viewModel.favorite = response.favorite;
    }
}
