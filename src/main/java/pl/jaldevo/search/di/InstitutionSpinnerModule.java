/*
 * Supplies the institution-spinner controllers and their presenters, closing over the single
 * InstitutionsView given to the constructor. That view goes into GetInstitutionsController and
 * GetSelectedInstitutionController, while SelectInstitutionController gets none. No provide method
 * is scoped, so each request yields a new object.
 */
package pl.jaldevo.search.di;

import dagger.Provides;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.search.controller.GetInstitutionsController;
import pl.jaldevo.search.controller.GetSelectedInstitutionController;
import pl.jaldevo.search.controller.SelectInstitutionController;
import pl.jaldevo.search.presenter.InstitutionsPresenter;
import pl.jaldevo.search.presenter.InstitutionsPresenterImpl;
import pl.jaldevo.search.presenter.SelectedInstitutionPresenter;
import pl.jaldevo.search.presenter.SelectedInstitutionPresenterImpl;
import pl.jaldevo.search.uc.GetInstitutionsUseCase;
import pl.jaldevo.search.uc.GetSelectedInstitutionUseCase;
import pl.jaldevo.search.uc.SelectInstitutionUseCase;
import pl.jaldevo.search.ui.InstitutionsView;

@dagger.Module
public class InstitutionSpinnerModule {

  /**
   * Shared by both view-taking controllers; it is stored here because the controllers receive it
   * from the module, not from the object graph.
   */
  private InstitutionsView view;

  public InstitutionSpinnerModule(InstitutionsView view) {
    this.view = view;
  }

  @Provides
  public GetInstitutionsController provideGetInstitutionsController(EventBus bus, GetInstitutionsUseCase giuc, InstitutionsPresenter presenter) {
    return new GetInstitutionsController(bus, giuc, presenter, view);
  }

  @Provides
  public InstitutionsPresenter provideInstitutionsPresenter() {
    return new InstitutionsPresenterImpl();
  }

  @Provides
  public GetSelectedInstitutionController provideGetSelectedInstitutionController(GetSelectedInstitutionUseCase gsiuc, SelectedInstitutionPresenter presenter) {
    // Passing view here compiles only because InstitutionsView is assignable to
    // SelectedInstitutionView, so one view object serves both controllers.
    return new GetSelectedInstitutionController(gsiuc, presenter, view);
  }

  @Provides
  public SelectedInstitutionPresenter provideSelectedInstitutionPresenter() {
    return new SelectedInstitutionPresenterImpl();
  }

  @Provides
  public SelectInstitutionController provideSelectInstitutionController(SelectInstitutionUseCase siuc) {
    // Takes no view or presenter; the controller itself passes null for both to its template.
    return new SelectInstitutionController(siuc);
  }
}
