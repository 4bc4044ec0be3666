package pl.allelin.flowcontrollers;

import androidx.fragment.app.FragmentActivity;

/**
 * Controller responsible for navigating within fragment-based
 * application flow.
 *
 */
public abstract class FragmentFlowController extends FlowController {

    /**
     * Typed as FragmentActivity so subclasses can reach its fragment manager.
     */
    protected FragmentActivity activity;

    public FragmentFlowController(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
