package pl.allelin.clean.controller;

import android.os.Handler;
import android.os.Looper;

/**
 * Base controller for use with views.
 */
public abstract class BaseCleanController<Vm> extends ReflectionCleanController<Vm> {
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread, where view updates
     * must happen.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
}
