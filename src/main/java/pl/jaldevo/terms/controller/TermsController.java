/*
 * Specialises the event-bus controller template for the terms screen, handing the superclass the
 * event bus, GetTermsUseCase, TermsPresenter and TermsView.
 */
package pl.jaldevo.terms.controller;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.terms.presenter.TermsPresenter;
import pl.jaldevo.terms.presenter.response.TermsResponseModel;
import pl.jaldevo.terms.presenter.viewmodel.TermsViewModel;
import pl.jaldevo.terms.uc.GetTermsUseCase;
import pl.jaldevo.terms.ui.TermsView;
import pl.allelin.clean.controller.CleanControllerNoRequestEventBusTemplate;

public class TermsController extends CleanControllerNoRequestEventBusTemplate<GetTermsUseCase, TermsPresenter, TermsResponseModel, TermsViewModel> {


    public TermsController(EventBus eventBus, GetTermsUseCase getTermsUseCase, TermsPresenter presenter,
                           TermsView view) {
        // The last argument is the simple class name "TermsResponseModel", passed to the template
        // as a plain string.
        super(eventBus, getTermsUseCase, presenter, view, TermsResponseModel.class.getSimpleName());
    }
}
