/*
 * Wraps a SelectInstitutionUseCase in CleanControllerTemplate, taking
 * SelectInstitutionRequestModel as its request type. The constructor passes null for both
 * presenter and view, which fits the Void and Object output type parameters.
 */
package pl.jaldevo.search.controller;

import pl.jaldevo.search.presenter.SelectInstitutionPresenter;
import pl.jaldevo.search.uc.SelectInstitutionUseCase;
import pl.jaldevo.search.uc.request.SelectInstitutionRequestModel;
import pl.allelin.clean.controller.CleanControllerTemplate;

public class SelectInstitutionController extends CleanControllerTemplate<SelectInstitutionUseCase, SelectInstitutionPresenter, SelectInstitutionRequestModel, Void, Object> {
  public SelectInstitutionController(SelectInstitutionUseCase siuc) {
    super(siuc, null, null);
  }
}
