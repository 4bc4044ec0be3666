/*
 * A click callback that takes no view and no arguments.
 */
package pl.jaldevo.dialog;

public interface CustomOnClickListener {

    void onClick();
}
