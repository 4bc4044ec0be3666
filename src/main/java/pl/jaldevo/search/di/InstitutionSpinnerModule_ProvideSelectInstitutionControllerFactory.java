/*
 * Adapts InstitutionSpinnerModule.provideSelectInstitutionController to the Factory interface. It
 * holds the module and a use-case provider; get() draws a use case and builds a new controller,
 * and the static helper, which DaggerInstitutionSpinnerComponent calls, does the same from a given
 * use case.
 */
package pl.jaldevo.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.search.controller.SelectInstitutionController;
import pl.jaldevo.search.uc.SelectInstitutionUseCase;

public final class InstitutionSpinnerModule_ProvideSelectInstitutionControllerFactory
    implements Factory<SelectInstitutionController> {
  private final InstitutionSpinnerModule module;

  private final Provider<SelectInstitutionUseCase> useCaseProvider;

  public InstitutionSpinnerModule_ProvideSelectInstitutionControllerFactory(
      InstitutionSpinnerModule module, Provider<SelectInstitutionUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The use-case provider is called on each get(), so a new controller may get a new use case.
   */
  @Override
  public SelectInstitutionController get() {
    return provideSelectInstitutionController(module, useCaseProvider.get());
  }

  public static InstitutionSpinnerModule_ProvideSelectInstitutionControllerFactory create(
      InstitutionSpinnerModule module, Provider<SelectInstitutionUseCase> useCaseProvider) {
    return new InstitutionSpinnerModule_ProvideSelectInstitutionControllerFactory(
        module, useCaseProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static SelectInstitutionController provideSelectInstitutionController(
      InstitutionSpinnerModule module, SelectInstitutionUseCase siuc) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectInstitutionController(siuc));
  }
}
