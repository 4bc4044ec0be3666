/*
 * Navigation helper tied to one activity; openCartActivityForResult starts the cart screen, and
 * its result comes back tagged with the caller's request code.
 */
package pl.jaldevo.selecttickets;

import android.app.Activity;

import pl.jaldevo.cart.ui.CartActivity;
import pl.allelin.flowcontrollers.ActivityFlowController;

public class SelectTicketsFlowController extends ActivityFlowController {

    public SelectTicketsFlowController(Activity activity) {
        super(activity);
    }

    public void openCartActivityForResult(int requestCode) {
        startActivityForResult(CartActivity.getCallingIntent(context), requestCode);
    }
}
