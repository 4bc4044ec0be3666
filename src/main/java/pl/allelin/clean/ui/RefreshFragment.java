/*
 * Fragment base whose refresh waits for the view. Calling refresh before onActivityCreated, or
 * after onDestroyView, only sets a pending flag. The flag is then consumed once in
 * onActivityCreated. Several early calls collapse into one doRefresh.
 */
package pl.allelin.clean.ui;

import android.os.Bundle;

public abstract class RefreshFragment extends CleanControllerFragment {

    protected boolean isViewCreated, refreshAfterViewCreated;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        isViewCreated = true;

        if (refreshAfterViewCreated) {
            // Reset before refreshing, so a refresh made during doRefresh is not dropped or
            // repeated from a stale flag.
            refreshAfterViewCreated = false;
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Set before the parent destroys the controllers, so any refresh after this point is
        // deferred.
        isViewCreated = false;
        super.onDestroyView();
    }

    public void refresh() {
        if (isViewCreated) {
            refreshWhenViewIsCreated();
        } else {
            refreshAfterViewCreated = true;
        }
    }

    /**
     * Hook between the view check and doRefresh that subclasses may override.
     */
    protected void refreshWhenViewIsCreated() {
        doRefresh();
    }

    protected abstract void doRefresh();
}
