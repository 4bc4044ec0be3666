/*
 * FrameLayout that owns controllers and destroys them when the view leaves its window. Subclasses
 * add controllers through registerActiveController. On detach, the framework's detach runs first,
 * then each controller gets onDestroy and the list is emptied. A later re-attach therefore starts
 * with no controllers. A single controller can also be removed early through unregisterController,
 * which destroys it as well.
 */
package pl.allelin.clean.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import pl.allelin.clean.controller.CleanController;

public class CleanFrameLayout extends FrameLayout {

    private List<CleanController> activeControllers = new ArrayList<>();

    /**
     * The three constructors mirror FrameLayout's, so the view can be built in code or inflated
     * from XML with or without a default style.
     */
    public CleanFrameLayout(Context context) {
        super(context);
    }

    public CleanFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (CleanController activeController : activeControllers) {
            activeController.onDestroy();
        }
        // Cleared so a detach followed by re-attach and another detach does not destroy the same
        // controllers twice.
        activeControllers.clear();
    }

    public void unregisterController(CleanController controller) {

        controller.onDestroy();
        activeControllers.remove(controller);
    }

    protected void registerActiveController(CleanController controller) {

        activeControllers.add(controller);
    }
}
