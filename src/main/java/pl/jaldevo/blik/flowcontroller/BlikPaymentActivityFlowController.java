/*
 * Moves from the BLIK payment screen to the ticket screen for one order, passing the order id and
 * a true flag to that screen's calling intent.
 */
package pl.jaldevo.blik.flowcontroller;

import android.app.Activity;

import pl.jaldevo.tickets.ui.TicketActivity;
import pl.allelin.flowcontrollers.ActivityFlowController;

public class BlikPaymentActivityFlowController extends ActivityFlowController{

    public BlikPaymentActivityFlowController(Activity context) {
        super(context);
    }

    public void openTicketsActivity(String orderId) {
        startActivity(TicketActivity.getCallingIntent(context, orderId, true));
    }
}
