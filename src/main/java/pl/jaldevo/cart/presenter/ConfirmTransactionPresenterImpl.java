/*
 * Maps the result of confirming a transaction onto a new ConfirmTransactionViewModel. It sets
 * progress and error visibility, picks which message to show, and decides whether to refresh or
 * close the cart, show the ticket or offer a retry.
 */
package pl.jaldevo.cart.presenter;

import android.content.Context;
import android.view.View;

import pl.jaldevo.R;
import pl.jaldevo.cart.presenter.response.ConfirmTransactionResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.ConfirmTransactionViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class ConfirmTransactionPresenterImpl extends CleanPresenterTemplate<ConfirmTransactionResponseModel, ConfirmTransactionViewModel>
        implements ConfirmTransactionPresenter{
    private Context context;


    public ConfirmTransactionPresenterImpl(Context context){
        this.context = context;
    }

    @Override
    public void present(ConfirmTransactionResponseModel responseModel) {
        this.viewModel = new ConfirmTransactionViewModel();

        // Progress shows only for a confirmed transaction still waiting on its ticket, with no
        // download error.
        viewModel.progressVisibility = (responseModel.confirmed &&
         !responseModel.showTicket && !responseModel.downloadingTicketError) ?
                View.VISIBLE : View.GONE;
        viewModel.showError = !responseModel.confirmed;

        viewModel.closeCart = responseModel.savingTicketError;

        // The branches are checked in order and the first match wins: download error, other error,
        // unconfirmed, then confirmed without a ticket. A confirmed transaction whose ticket is
        // ready matches none of them and sets no message. Only the first branch leaves refreshCart
        // unset.
        if (responseModel.downloadingTicketError) {
            viewModel.showDownloadingTicketError = true;
            viewModel.errorMessage = responseModel.getErrorMessage();
        } else if (responseModel.isError()) {
            viewModel.errorMessage = responseModel.getErrorMessage();
            viewModel.refreshCart = false;
        } else if (!responseModel.confirmed) {
            viewModel.errorMessage = context.getString(R.string.transaction_unconfirmed_message);
            viewModel.refreshCart = true;
        } else if (responseModel.confirmed && !responseModel.showTicket ) {
            viewModel.progressMessage = context.getString(R.string.downloading_ticket);
            viewModel.refreshCart = true;
        }

        viewModel.showTicket = responseModel.showTicket;
        viewModel.showTicketQr = responseModel.showTicketQr;

        viewModel.showRetry = responseModel.isError();
    }
}
