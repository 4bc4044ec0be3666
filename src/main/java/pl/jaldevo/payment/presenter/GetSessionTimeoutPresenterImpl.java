/*
 * Maps the stream of session statuses into display statuses without subscribing to it; the view
 * subscribes later. Each status becomes a formatted countdown and two flags for the screen.
 */
package pl.jaldevo.payment.presenter;

import java.util.Locale;

import pl.jaldevo.payment.presenter.response.SessionTimeoutResponseModel;
import pl.jaldevo.payment.presenter.viewmodel.SessionTimeoutViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class GetSessionTimeoutPresenterImpl extends CleanPresenterTemplate<SessionTimeoutResponseModel, SessionTimeoutViewModel> implements GetSessionTimeoutPresenter {

    @Override
    public void present(SessionTimeoutResponseModel model) {
        viewModel = new SessionTimeoutViewModel();
        viewModel.observable = model.getStatus().map(status -> {
            SessionTimeoutViewModel.Status vmStatus = new SessionTimeoutViewModel.Status();
            // Choosing a payment method is allowed exactly while the session is active.
            vmStatus.selectPaymentMethodEnabled = status.isSessionActive();
            vmStatus.sessionActive = status.isSessionActive();
            // Example: 754000 ms left gives 754000 / 60000 = 12 minutes and (754000 / 1000) % 60 =
            // 34 seconds, shown as 12:34.
            long minutes = status.getTimeLeftInMillis() / 60000;
            long seconds = ((status.getTimeLeftInMillis() / 1000) % 60);
            // %02d pads seconds to two digits, so 5 seconds reads 3:05 instead of 3:5.
            vmStatus.timeLeft = String.format(Locale.getDefault(),"%d:%02d", minutes, seconds);
            return vmStatus;
        });
    }
}
