/*
 * View contract whose show takes Void, so callers pass no data.
 */
package pl.jaldevo.search.ui;

import pl.allelin.clean.ui.CleanView;

public interface SelectInstitutionView extends CleanView {

    void show(Void nothing);

}
