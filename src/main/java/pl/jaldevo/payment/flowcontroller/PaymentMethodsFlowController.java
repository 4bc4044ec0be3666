package pl.jaldevo.payment.flowcontroller;

import android.app.Activity;

import pl.jaldevo.login.ui.LoginActivity;
import pl.allelin.flowcontrollers.ActivityFlowController;

/**
 * Closes the payment method screen with a result code. 555, 444 and 666 match the RESULT_P24,
 * RESULT_BLIK and RESULT_CARD constants in PaymentMethodsActivity, so change them together.
 */
public class PaymentMethodsFlowController extends ActivityFlowController {

    public PaymentMethodsFlowController(Activity context) {
        super(context);
    }

    public void closeWithP24() {
        closeActivityWithResult(555);
    }

    public void closeWithBlik() {
        closeActivityWithResult(444);
    }

    public void closeWithCard() {
        closeActivityWithResult(666);
    }

    /**
     * 5555 has no named constant; back navigation returns it.
     */
    public void closeAndReloadRoom() {
        closeActivityWithResult(5555);
    }

    public void showReLogin() {
        startActivity(LoginActivity.reloginCallingIntent(context));
    }
}
