package pl.jaldevo.selecttickets.uc;

import pl.jaldevo.selecttickets.presenter.CreateEmptyCartPresenter;
import pl.jaldevo.selecttickets.uc.request.CreateEmptyCartRequestModel;
import pl.allelin.clean.uc.CleanPresenterUseCase;

/**
 * Use case that replaces the app's cart with an empty one for the event and presents it.
 */
public interface CreateEmptyCartUseCase extends CleanPresenterUseCase<CreateEmptyCartRequestModel,
        CreateEmptyCartPresenter> {
}
