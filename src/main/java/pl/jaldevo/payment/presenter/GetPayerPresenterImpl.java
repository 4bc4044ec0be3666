/*
 * Builds the payer view model by copying the logged user's login into its email field.
 */
package pl.jaldevo.payment.presenter;

import pl.jaldevo.payment.presenter.response.PayerResponseModel;
import pl.jaldevo.payment.presenter.viewmodel.PayerViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class GetPayerPresenterImpl extends CleanPresenterTemplate<PayerResponseModel, PayerViewModel> implements GetPayerPresenter {

    @Override
    public void present(PayerResponseModel model) {
        viewModel = new PayerViewModel();
        // Fails with a null pointer if the repository returned no logged user.
        viewModel.email = model.getLoggedUser().login;
    }
}
