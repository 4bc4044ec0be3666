/*
 * Presenter contract that adds no members to Presenter.
 */
package pl.jaldevo.selecttickets;

import pl.jaldevo.clean.Presenter;

public interface SelectTicketsPresenter extends Presenter {
}
