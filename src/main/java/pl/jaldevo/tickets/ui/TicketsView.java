package pl.jaldevo.tickets.ui;

import pl.jaldevo.tickets.presenter.viewmodel.TicketsViewModel;
import pl.allelin.clean.ui.CleanView;

/**
 * View of the bought tickets list.
 */
public interface TicketsView extends CleanView {

	/**
	 * One model carries the whole list screen state at once.
	 */
	void show(TicketsViewModel viewModel);
}
