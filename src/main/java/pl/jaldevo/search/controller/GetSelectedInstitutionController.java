/*
 * Connects a GetSelectedInstitutionUseCase to its presenter and SelectedInstitutionView through
 * the library's CleanControllerNoRequestTemplate, which holds all the behaviour. Unlike
 * GetInstitutionsController, it takes no EventBus and no extra string, so it is built on the
 * template variant without the bus.
 */
package pl.jaldevo.search.controller;

import pl.jaldevo.search.presenter.SelectedInstitutionPresenter;
import pl.jaldevo.search.presenter.response.SelectedInstitutionResponseModel;
import pl.jaldevo.search.presenter.viewmodel.SelectedInstitutionViewModel;
import pl.jaldevo.search.uc.GetSelectedInstitutionUseCase;
import pl.jaldevo.search.ui.SelectedInstitutionView;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class GetSelectedInstitutionController extends CleanControllerNoRequestTemplate<GetSelectedInstitutionUseCase, SelectedInstitutionPresenter, SelectedInstitutionResponseModel, SelectedInstitutionViewModel> {
  public GetSelectedInstitutionController(GetSelectedInstitutionUseCase gsiuc, SelectedInstitutionPresenter presenter, SelectedInstitutionView view) {
    super(gsiuc, presenter, view);
  }
}
