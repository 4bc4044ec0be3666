/*
 * Activity base that owns a list of controllers and ties their teardown to the activity lifecycle.
 * Subclasses register controllers as they create them. When the activity is destroyed, every
 * registered controller gets onDestroy before the framework's own teardown runs. A controller can
 * also be dropped early, which destroys it and removes it from the list.
 */
package pl.allelin.clean.ui;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import pl.allelin.clean.controller.CleanController;

/**
 * Activity with controllers
 */
public abstract class CleanControllerActivity extends AppCompatActivity {

    protected List<CleanController> activeControllers = new ArrayList<>();

    @Override
    protected void onDestroy() {

        for (CleanController activeController : activeControllers) {
            activeController.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Calls onDestroy first, so the controller is torn down even if it was never registered.
     */
    public void unregisterController(CleanController controller) {

        controller.onDestroy();
        activeControllers.remove(controller);
    }

    protected void registerActiveController(CleanController controller) {

        activeControllers.add(controller);
    }
}
