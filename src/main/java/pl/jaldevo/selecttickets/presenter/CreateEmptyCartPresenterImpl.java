/*
 * Maps the created cart straight into a view model that asks the view to load its data.
 */
package pl.jaldevo.selecttickets.presenter;

import pl.jaldevo.selecttickets.presenter.response.CreateEmptyCartResponseModel;
import pl.jaldevo.selecttickets.presenter.viewmodel.CreateEmptyCartViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

/**
 * A new cart always asks the view to build its pages.
 */
public class CreateEmptyCartPresenterImpl extends CleanPresenterTemplate<CreateEmptyCartResponseModel, CreateEmptyCartViewModel>
        implements CreateEmptyCartPresenter {

    @Override
    public void present(CreateEmptyCartResponseModel response) {
        // The result goes into the inherited viewModel field and is not returned; response must be
        // non-null.
        viewModel = new CreateEmptyCartViewModel(response.getCart(), true);
    }
}
