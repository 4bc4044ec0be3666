package pl.allelin.flowcontrollers;

import android.content.Context;

/**
 * Base abstract flow controller responsible for navigating within
 * application.
 *
 */
public abstract class FlowController {

    /**
     * Subclasses pass their activity here, so this context is always an activity context.
     */
    protected Context context;

    public FlowController(Context context) {
        this.context = context;
    }
}
