/*
 * Connects the ticket-removal use case, the cart presenter and the cart view through the shared
 * controller template. The template's type parameters fix a removal request as input and a cart
 * response and cart view model as output; this class adds no behaviour of its own.
 */
package pl.jaldevo.cart.ui;

import pl.jaldevo.cart.presenter.CartPresenter;
import pl.jaldevo.cart.presenter.response.CartResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.CartViewModel;
import pl.jaldevo.cart.uc.RemoveTicketFromCartUseCase;
import pl.jaldevo.cart.uc.request.RemoveTicketFromCartRequestModel;
import pl.allelin.clean.controller.CleanControllerTemplate;

public class RemoveTicketFromCartController extends CleanControllerTemplate<RemoveTicketFromCartUseCase, CartPresenter, RemoveTicketFromCartRequestModel, CartResponseModel, CartViewModel> {

    /**
     * The view is typed as CartView, whose show(CartViewModel) matches the template's view model
     * type.
     */
    public RemoveTicketFromCartController(RemoveTicketFromCartUseCase interactor, CartPresenter presenter, CartView view) {
        super(interactor, presenter, view);
    }

}
