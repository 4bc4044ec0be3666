/*
 * Contract for removing a ticket from the cart, taking a RemoveTicketFromCartRequestModel and
 * reporting to a CartPresenter.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.presenter.CartPresenter;
import pl.jaldevo.cart.uc.request.RemoveTicketFromCartRequestModel;
import pl.allelin.clean.uc.CleanPresenterUseCase;

public interface RemoveTicketFromCartUseCase extends CleanPresenterUseCase<RemoveTicketFromCartRequestModel,
        CartPresenter> {
}
