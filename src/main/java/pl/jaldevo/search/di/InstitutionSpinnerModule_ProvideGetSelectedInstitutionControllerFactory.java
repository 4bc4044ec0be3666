/*
 * Adapts InstitutionSpinnerModule.provideGetSelectedInstitutionController to the Factory
 * interface, holding the module plus providers for the use case and presenter. Each get() draws a
 * fresh pair from those providers and builds a new controller, and the static method builds one
 * from instances already in hand.
 */
package pl.jaldevo.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.search.controller.GetSelectedInstitutionController;
import pl.jaldevo.search.presenter.SelectedInstitutionPresenter;
import pl.jaldevo.search.uc.GetSelectedInstitutionUseCase;

public final class InstitutionSpinnerModule_ProvideGetSelectedInstitutionControllerFactory
    implements Factory<GetSelectedInstitutionController> {
  private final InstitutionSpinnerModule module;

  private final Provider<GetSelectedInstitutionUseCase> useCaseProvider;

  private final Provider<SelectedInstitutionPresenter> presenterProvider;

  public InstitutionSpinnerModule_ProvideGetSelectedInstitutionControllerFactory(
      InstitutionSpinnerModule module,
      Provider<GetSelectedInstitutionUseCase> useCaseProvider,
      Provider<SelectedInstitutionPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Both providers are called on every get(), so any caching comes from the providers themselves.
   */
  @Override
  public GetSelectedInstitutionController get() {
    return provideGetSelectedInstitutionController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static InstitutionSpinnerModule_ProvideGetSelectedInstitutionControllerFactory create(
      InstitutionSpinnerModule module,
      Provider<GetSelectedInstitutionUseCase> useCaseProvider,
      Provider<SelectedInstitutionPresenter> presenterProvider) {
    return new InstitutionSpinnerModule_ProvideGetSelectedInstitutionControllerFactory(
        module, useCaseProvider, presenterProvider);
  }

  /**
   * Used directly by DaggerInstitutionSpinnerComponent; a null result from the module raises
   * NullPointerException here.
   */
  public static GetSelectedInstitutionController provideGetSelectedInstitutionController(
      InstitutionSpinnerModule module,
      GetSelectedInstitutionUseCase gsiuc,
      SelectedInstitutionPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(
        module.provideGetSelectedInstitutionController(gsiuc, presenter));
  }
}
