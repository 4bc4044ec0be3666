/*
 * Builds an InitPaymentViewModel from the payment start response by copying the session, status
 * URL, BLIK aliases, commission and enabled-method data. It then decides whether to show an error,
 * ask for login, close the cart or open the payment method choice. The error message is copied
 * even when the response has no error.
 */
package pl.jaldevo.cart.presenter;

import android.view.View;

import pl.jaldevo.cart.presenter.response.InitPaymentResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.InitPaymentViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class InitPaymentPresenterImpl extends CleanPresenterTemplate<InitPaymentResponseModel, InitPaymentViewModel> implements InitPaymentPresenter {
    @Override
    public void present(InitPaymentResponseModel response) {
        viewModel = new InitPaymentViewModel();
        viewModel.errorMessage = response.getErrorMessage();
        // Session expiry and reservation errors are handled by their own flags below, so only
        // other errors show the generic error.
        viewModel.errorVisibility = (response.isError() && !response.isSessionExpired() && !response.isReservationError())? View.VISIBLE : View.INVISIBLE;
        viewModel.sessionId = response.sessionId;
        viewModel.urlStatus = response.urlStatus;
        viewModel.blikAliases = response.blikAliases;
        viewModel.progressVisibility = View.INVISIBLE;
        viewModel.sessionExpiredDoLogin = response.isSessionExpired();
        viewModel.reservationExceptionCloseCart = response.isReservationError();
        viewModel.openPaymentMethods = !response.isError();

        viewModel.p24PaymentEnabled = response.p24PaymentEnabled;
        viewModel.blikPaymentEnabled = response.blikPaymentEnabled;

        viewModel.commisionToBuyerText = response.commisionToBuyerText;
        viewModel.commisionToBuyer = response.commisionToBuyer;

        // With neither method enabled, the method choice never opens, even after a successful
        // response, and the no-methods notice shows instead.
        if (!response.blikPaymentEnabled && !response.p24PaymentEnabled) {
            viewModel.openPaymentMethods = false;
            viewModel.showNoPaymentMethods = true;
        }
    }
}
