package pl.allelin.clean.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import pl.allelin.clean.controller.CleanController;

/**
 * Fragment with controllers
 */
public class CleanControllerFragment extends Fragment {

    protected List<CleanController> activeControllers = new ArrayList<>();

    @Override
    public void onDestroyView() {
        // Tied to the view lifecycle, not the fragment; the list is cleared, so entries
        // do not persist into a recreated view.
        for (CleanController activeController : activeControllers) {
            activeController.onDestroy();
        }
        activeControllers.clear();
        super.onDestroyView();
    }

    public void unregisterController(CleanController controller) {

        // Destroyed before removal so it is not destroyed again in onDestroyView.
        controller.onDestroy();
        activeControllers.remove(controller);
    }

    protected void registerActiveController(CleanController controller) {

        activeControllers.add(controller);
    }
}
