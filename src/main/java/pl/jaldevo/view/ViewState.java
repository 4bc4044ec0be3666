/*
 * The two states a Stateful view can be in.
 */
package pl.jaldevo.view;

public enum ViewState {
    Collapsed,
    Expanded
}
