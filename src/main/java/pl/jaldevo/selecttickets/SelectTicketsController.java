/*
 * Controller contract that adds an onViewCreated hook to the lifecycle methods inherited from
 * Controller.
 */
package pl.jaldevo.selecttickets;

import pl.jaldevo.clean.Controller;

public interface SelectTicketsController extends Controller {

    void onViewCreated();
}
