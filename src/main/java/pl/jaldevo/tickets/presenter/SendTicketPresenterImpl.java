/*
 * Maps the send result onto two flags that are always opposite on a fresh view model each call:
 * success sets showSuccess, failure sets showError.
 */
package pl.jaldevo.tickets.presenter;

import pl.jaldevo.tickets.presenter.response.SendTicketResponseModel;
import pl.jaldevo.tickets.presenter.viewmodel.SendTicketViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class SendTicketPresenterImpl extends CleanPresenterTemplate<SendTicketResponseModel, SendTicketViewModel> implements SendTicketPresenter{
    @Override
    public void present(SendTicketResponseModel responseModel) {
        this.viewModel = new SendTicketViewModel();
        viewModel.showError = !responseModel.isSuccess();
        viewModel.showSuccess = responseModel.isSuccess();
    }
}
