/*
 * Parameterless search callback; SearchOptionsView hands it to its location field.
 */
package pl.jaldevo.view;

public interface SearchListener {

    void onSearch();

}
