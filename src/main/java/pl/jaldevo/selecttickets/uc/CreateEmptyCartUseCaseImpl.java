/*
 * Runs synchronously. It asks the cart repository for a new cart with the request's event id and
 * ticket limit, attaches the listener, and then gives the cart to the presenter.
 */
package pl.jaldevo.selecttickets.uc;

import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.selecttickets.presenter.CreateEmptyCartPresenter;
import pl.jaldevo.selecttickets.presenter.response.CreateEmptyCartResponseModel;
import pl.jaldevo.selecttickets.uc.request.CreateEmptyCartRequestModel;

/**
 * Creates the new cart with the room's ticket limit and registers the request's listener on it.
 */
public class CreateEmptyCartUseCaseImpl implements CreateEmptyCartUseCase {
    private final CartRepository cartRepository;

    public CreateEmptyCartUseCaseImpl(CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public void execute(CreateEmptyCartRequestModel requestModel, CreateEmptyCartPresenter presenter) {
        TicketsCart cart = cartRepository.createNewCart(requestModel.repertoireId, requestModel.transactionLimit);
        // The listener is attached before present, so it is already in place when the view gets
        // the cart and starts changing it.
        cart.addCartChangeListener(requestModel.listener);
        presenter.present(new CreateEmptyCartResponseModel(cart));
    }
}
