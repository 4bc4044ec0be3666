package pl.jaldevo.tickets.ui;

import pl.jaldevo.tickets.presenter.viewmodel.GetSavedTicketViewModel;
import pl.jaldevo.tickets.presenter.viewmodel.SendTicketViewModel;
import pl.allelin.clean.ui.CleanView;

/**
 * View of one ticket: the saved ticket and the result of sending it by e-mail.
 */
public interface TicketView extends CleanView {

	/**
	 * Both overloads are named show; the argument's static type picks which one runs.
	 */
	void show(GetSavedTicketViewModel viewModel);

	void show(SendTicketViewModel viewModel);
}
