/*
 * Ties the terms-for-user use case, presenter and view to the event-bus controller template, using
 * the response model from the terms package.
 */
package pl.jaldevo.cart.controller;

import pl.jaldevo.cart.presenter.TermsForUserPresenter;
import pl.jaldevo.cart.presenter.viewmodel.TermsForUserViewModel;
import pl.jaldevo.cart.uc.GetTermsForUserUseCase;
import pl.jaldevo.cart.ui.TermsForUserView;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.terms.presenter.response.TermsResponseModel;
import pl.allelin.clean.controller.CleanControllerNoRequestEventBusTemplate;

public class TermsForUserController extends CleanControllerNoRequestEventBusTemplate<GetTermsForUserUseCase,
        TermsForUserPresenter, TermsResponseModel, TermsForUserViewModel> {


    public TermsForUserController(EventBus eventBus, GetTermsForUserUseCase getTermsForUserUseCase,
                                  TermsForUserPresenter presenter, TermsForUserView view) {
        // The name string is "TermsResponseModel", taken from that terms-package class, so it
        // differs from the cart-package models the other controllers name.
        super(eventBus, getTermsForUserUseCase, presenter, view, TermsResponseModel.class.getSimpleName());
    }
}
