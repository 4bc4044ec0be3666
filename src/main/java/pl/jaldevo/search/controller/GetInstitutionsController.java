/*
 * Wires a GetInstitutionsUseCase, an InstitutionsPresenter and an InstitutionsView to an EventBus
 * by handing them to the library class CleanControllerNoRequestEventBusTemplate, which carries all
 * the behaviour. The constructor only forwards its arguments, adding as a fifth argument the
 * literal "InstitutionsResponseModel", the same text as the simple name of its response model
 * type.
 */
package pl.jaldevo.search.controller;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.search.presenter.InstitutionsPresenter;
import pl.jaldevo.search.presenter.response.InstitutionsResponseModel;
import pl.jaldevo.search.presenter.viewmodel.InstitutionsViewModel;
import pl.jaldevo.search.uc.GetInstitutionsUseCase;
import pl.jaldevo.search.ui.InstitutionsView;
import pl.allelin.clean.controller.CleanControllerNoRequestEventBusTemplate;

public class GetInstitutionsController extends CleanControllerNoRequestEventBusTemplate<GetInstitutionsUseCase, InstitutionsPresenter, InstitutionsResponseModel, InstitutionsViewModel> {
  public GetInstitutionsController(EventBus bus, GetInstitutionsUseCase giuc, InstitutionsPresenter presenter, InstitutionsView view) {
    super(bus, giuc, presenter, view, "InstitutionsResponseModel");
  }
}
