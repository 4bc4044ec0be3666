/*
 * Contract for a view whose ViewState can be read, set and checked for expansion.
 */
package pl.jaldevo.view;

public interface Stateful {
    ViewState getState();
    void setState(ViewState state);
    boolean isExpanded();
}
