/*
 * Registers a payment for the current cart and reacts to the server's answer. execute subscribes
 * before calling PaymentRepository so the InitPaymentEvent reply is caught, and that first reply
 * ends the subscription.
 */
package pl.jaldevo.cart.uc;

import org.greenrobot.eventbus.Subscribe;

import pl.jaldevo.cart.events.InitPaymentEvent;
import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.repository.PaymentRepository;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;

public class InitPaymentUseCaseImpl implements InitPaymentUseCase {
    private EventBus eventBus;
    private CartRepository cartRepository;
    private PaymentRepository paymentRepository;
    private PersistentUserRepository persistentUserRepository;

    public InitPaymentUseCaseImpl(EventBus eventBus,
                                  CartRepository cartRepository,
                                  PaymentRepository paymentRepository,
                                  PersistentUserRepository persistentUserRepository) {
        this.eventBus = eventBus;
        this.cartRepository = cartRepository;
        this.paymentRepository = paymentRepository;
        this.persistentUserRepository = persistentUserRepository;
    }

    @Override
    public void execute() {
        // The cart is read at call time and passed whole to the payment registration.
        eventBus.register(this);
        paymentRepository.registerPayment(cartRepository.getCart());
    }

    @Subscribe
    public void onTrnRegister(InitPaymentEvent event) {
        eventBus.unregister(this);
        // The two checks are independent: an expired session logs the user out, a reservation
        // error empties the cart, and a response flagging both does both.
        if(event.responseModel.isSessionExpired()) {
            persistentUserRepository.logout();
        }
        if(event.responseModel.isReservationError()) {
            cartRepository.clearCart();
        }
    }
}
