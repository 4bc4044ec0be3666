/*
 * Handles where the payment methods screen goes next. Each choice closes the activity with its own
 * result code for the caller to tell apart, while changing account starts the login screen on top
 * instead of closing.
 */
package pl.jaldevo.payment.flowcontroller;

import android.app.Activity;

import pl.jaldevo.cart.ui.CartFragment;
import pl.jaldevo.login.ui.LoginActivity;
import pl.jaldevo.payment.ui.PaymentMethodsActivity;
import pl.allelin.flowcontrollers.ActivityFlowController;

/**
 * Closes the payment method screen with a result code.
 */
public class PaymentMethodsFlowController extends ActivityFlowController {

    public PaymentMethodsFlowController(Activity context) {
        super(context);
    }

    /**
     * Returns RESULT_P24; blik and card below follow the same pattern with their own codes.
     */
    public void closeWithP24() {
        closeActivityWithResult(PaymentMethodsActivity.RESULT_P24);
    }

    public void closeWithBlik() {
        closeActivityWithResult(PaymentMethodsActivity.RESULT_BLIK);
    }

    public void closeWithCard() {
        closeActivityWithResult(PaymentMethodsActivity.RESULT_CARD);
    }

    /**
     * Back navigation returns this result.
     */
    public void closeAndReloadRoom() {
        // Uses the cart's reload code instead of a payment code, so the caller reloads the room
        // view rather than starting a payment.
        closeActivityWithResult(CartFragment.RESPONSE_RELOAD_ROOM_VIEW);
    }

    /**
     * Leaves this screen open underneath the login screen.
     */
    public void showReLogin() {
        startActivity(LoginActivity.reloginCallingIntent(context));
    }
}
