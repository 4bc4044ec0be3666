/*
 * Base view model holding a context and at most one data-change listener. notifyDataChanged calls
 * that listener only when one is set. Subclasses must implement onDestroy.
 */
package pl.jaldevo.viewmodel;

import android.content.Context;

public abstract class ViewModel {

    protected Context context;
    protected DataChangedListener listener;

    public ViewModel(Context context) {
        this.context = context;
    }

    public abstract void onDestroy();

    public Context getContext() {
        return context;
    }

    /**
     * Replaces any earlier listener, and passing null stops notifications.
     */
    public void setListener(DataChangedListener listener) {
        this.listener = listener;
    }

    protected void notifyDataChanged() {
        if(listener != null) {
            listener.onDataChanged();
        }
    }

    public interface DataChangedListener {

        void onDataChanged();

    }

}
