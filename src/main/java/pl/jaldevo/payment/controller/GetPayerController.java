/*
 * Connects the payer use case, its presenter and a PayerView through the no-request controller
 * template, which supplies all the behaviour. The type arguments fix the response model as
 * PayerResponseModel and the view model as PayerViewModel.
 */
package pl.jaldevo.payment.controller;

import pl.jaldevo.payment.presenter.GetPayerPresenter;
import pl.jaldevo.payment.presenter.response.PayerResponseModel;
import pl.jaldevo.payment.presenter.viewmodel.PayerViewModel;
import pl.jaldevo.payment.uc.GetPayerUseCase;
import pl.jaldevo.payment.ui.PayerView;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class GetPayerController extends
        CleanControllerNoRequestTemplate<GetPayerUseCase, GetPayerPresenter, PayerResponseModel, PayerViewModel>{
    public GetPayerController(GetPayerUseCase useCase, GetPayerPresenter presenter, PayerView view) {
        super(useCase, presenter, view);
    }
}
