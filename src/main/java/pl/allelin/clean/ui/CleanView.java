/*
 * View side that lets a controller ask to be removed and destroyed.
 */
package pl.allelin.clean.ui;

import pl.allelin.clean.controller.CleanController;

public interface CleanView {

    void unregisterController(CleanController controller);
}
