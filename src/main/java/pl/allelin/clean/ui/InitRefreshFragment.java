/*
 * Adds a one-time initial load on top of the deferred refresh.
 */
package pl.allelin.clean.ui;

public abstract class InitRefreshFragment extends RefreshFragment {

    protected boolean initLoadFragment;

    /**
     * Only the first call triggers refresh, and later calls do nothing while the flag stays true.
     * Because refresh itself defers, this is safe to call before the view exists.
     */
    public void initLoadFragment() {
        if (!initLoadFragment) {
            initLoadFragment = true;
            refresh();
        }
    }
}
