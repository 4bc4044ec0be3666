/*
 * Starts the screens of the cart and payment flow from the given activity, using the startActivity
 * and startActivityForResult helpers of ActivityFlowController. A payment opens the transfer
 * screen in one of two modes. With a token, it sends only that token as a transfer request.
 * Without one, it builds a direct transfer from the payment and its config. Both modes take the
 * sandbox flag from the config's testMode. Methods that take a request code and requesting
 * fragment hand both to startActivityForResult along with the intent.
 */
package pl.jaldevo.flowcontrollers;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import pl.jaldevo.blik.BlikPaymentActivity;
import pl.jaldevo.blik.entity.BlikPaymentParams;
import pl.jaldevo.cart.entity.PaymentConfig;
import pl.jaldevo.cart.entity.PaymentParams;
import pl.jaldevo.eventdetails.ui.EventDetailsActivity;
import pl.jaldevo.flowcontrollers.payment.PaymentFlowController;
import pl.jaldevo.login.ui.LoginActivity;
import pl.jaldevo.p24.P24PaymentFactory;
import pl.jaldevo.payment.entity.PaymentSummary;
import pl.jaldevo.payment.ui.PaymentMethodsActivity;
import pl.jaldevo.terms.ui.PaymentTermsActivity;
import pl.jaldevo.tickets.ui.TicketActivity;
import pl.allelin.flowcontrollers.ActivityFlowController;
import pl.welrilin.p24lib.transfer.TransferActivity;
import pl.welrilin.p24lib.transfer.direct.TrnDirectParams;
import pl.welrilin.p24lib.transfer.request.TrnRequestParams;

public class CartFlowController extends ActivityFlowController implements PaymentFlowController {

    public CartFlowController(Activity activity) {
        super(activity);
    }

    public void openLoginActivityForResult(int requestCode, Fragment requestingFragment) {
        final Intent startupIntent = LoginActivity.getCallingIntent(context, true);
        startActivityForResult(startupIntent, requestCode, requestingFragment);
    }

    @Override
    public void openPaymentActivity(PaymentParams payment, PaymentConfig paymentConfig, int requestCode, Fragment requestingFragment) {
        // testMode is read once and becomes the sandbox flag on whichever transfer mode is chosen.
        boolean testMode = paymentConfig.testMode;

        // A token takes precedence: when hasToken is true, the config is used for nothing but
        // testMode.
        if (payment.hasToken()) { // either direct or with token
            startTrnRequest(payment, requestCode, requestingFragment, testMode);
        } else {
            startTrnDirect(payment, paymentConfig, requestCode, requestingFragment, testMode);
        }
    }

    private void startTrnDirect(PaymentParams payment, PaymentConfig paymentConfig, int requestCode, Fragment requestingFragment, boolean testMode) {
        // P24PaymentFactory turns the payment and config into the library's payment object, and
        // the sandbox flag is chained onto the resulting params.
        TrnDirectParams requestParameters = TrnDirectParams.create(P24PaymentFactory.createPayment(payment, paymentConfig))
                .setSandbox(testMode);
        Intent intent = TransferActivity.getIntentForTrnDirect(activity, requestParameters);
        startActivityForResult(intent, requestCode, requestingFragment);
    }

    private void startTrnRequest(PaymentParams payment, int requestCode, Fragment requestingFragment, boolean testMode) {
        // Only the token goes into the request params; no amount or other payment details are
        // included.
        TrnRequestParams requestParameters = TrnRequestParams.create(payment.getToken())
                .setSandbox(testMode);
        Intent intent = TransferActivity.getIntentForTrnRequest(activity, requestParameters);
        startActivityForResult(intent, requestCode, requestingFragment);
    }

    public void closeWithTransactionUnconfirmed() {
        Intent intent = EventDetailsActivity.getCallingIntent(context);
        // With FLAG_ACTIVITY_CLEAR_TOP, if the event details activity is already in the task, the
        // activities above it are closed and that existing instance is brought to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void openTicketsActivity(String qrCode) {
        final Intent intent = TicketActivity.getCallingIntent(context, qrCode, true);
        startActivity(intent);
    }

    public void openTermsForAccept(int requestCode, Fragment requestingFragment) {
        // Built as a plain explicit Intent, so the terms screen receives no extras.
        final Intent intent = new Intent(context, PaymentTermsActivity.class);
        startActivityForResult(intent, requestCode, requestingFragment);
    }

    /**
     * finishTransition is passed on to startActivityForResult along with the request code.
     */
    public void openPaymentMethodsForResult(PaymentSummary paymentSummary, int requestCode, Fragment requestingFragment, boolean finishTransition) {
        // Uses the activity field rather than context to build the intent, like the other
        // payment-screen starters.
        final Intent startIntent = PaymentMethodsActivity.createCallingIntent(activity, paymentSummary);
        startActivityForResult(startIntent, requestCode, requestingFragment, finishTransition);
    }

    public void openBlikPaymentForResult(BlikPaymentParams params, int requestCode, Fragment requestingFragment) {
        final Intent activityStartIntent = BlikPaymentActivity.createCallingIntent(activity, params);
        startActivityForResult(activityStartIntent, requestCode, requestingFragment);
    }
}
