/*
 * Applies a promo code to the cart and republishes the result as a CartEvent. execute subscribes
 * and starts the discount calculation for the logged user. onCartDiscount ends the subscription,
 * updates the cart on success and posts either the updated cart or the error message.
 */
package pl.jaldevo.cart.uc;

import org.greenrobot.eventbus.Subscribe;

import pl.jaldevo.cart.events.CartDiscountEvent;
import pl.jaldevo.cart.events.CartEvent;
import pl.jaldevo.cart.presenter.response.CartConnectionResponseModel;
import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.uc.request.SetPromoCodeRequestModel;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;

public class SetPromoCodeUseCaseImpl implements SetPromoCodeUseCase {
    private PersistentUserRepository persistentUserRepository;
    private CartRepository cartRepository;
    private EventBus eventBus;
    private SelectedEventRepository selectedEventRepository;

    public SetPromoCodeUseCaseImpl(PersistentUserRepository persistentUserRepository,
                                   CartRepository cartRepository,
                                   EventBus eventBus,
                                   SelectedEventRepository selectedEventRepository) {
        this.persistentUserRepository = persistentUserRepository;
        this.cartRepository = cartRepository;
        this.eventBus = eventBus;
        this.selectedEventRepository = selectedEventRepository;
    }

    @Override
    public void execute(SetPromoCodeRequestModel requestModel) {
        // Registers before the call so a synchronously posted CartDiscountEvent is not missed.
        eventBus.register(this);
        // Requires a logged user, since its id is read without a null check.
        cartRepository.calculateDiscount(requestModel.promoCode, persistentUserRepository.getLoggedUser().id);
    }

    @Subscribe
    public void onCartDiscount(CartDiscountEvent event) {
        eventBus.unregister(this);
        CartConnectionResponseModel responseModel;
        if(event.discount != null) {
            // The discount is stored before getCart so that the response reflects it.
            cartRepository.setDiscount(event.discount.getDiscount());
            responseModel =
                    new CartConnectionResponseModel(cartRepository.getCart(),
                            selectedEventRepository.getSelectedEvent());
        } else {
            // A null discount counts as failure, and only the event's message is passed on.
            responseModel = new CartConnectionResponseModel(event.message);
        }
        // Both outcomes are posted as a CartEvent, so listeners handle success and failure in one
        // place.
        eventBus.post(new CartEvent(responseModel));
    }
}
