/*
 * Callback that receives a view's new ViewState.
 */
package pl.jaldevo.view;

public interface StateChangedListener {
    void onViewStateChanged(ViewState viewState);
}
