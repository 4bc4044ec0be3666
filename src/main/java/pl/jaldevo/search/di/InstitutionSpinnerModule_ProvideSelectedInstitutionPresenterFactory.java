/*
 * Adapts InstitutionSpinnerModule.provideSelectedInstitutionPresenter to the Factory interface
 * through get() or the static helper, both of which reject a null result from the module.
 */
package pl.jaldevo.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.search.presenter.SelectedInstitutionPresenter;

public final class InstitutionSpinnerModule_ProvideSelectedInstitutionPresenterFactory
    implements Factory<SelectedInstitutionPresenter> {
  private final InstitutionSpinnerModule module;

  public InstitutionSpinnerModule_ProvideSelectedInstitutionPresenterFactory(
      InstitutionSpinnerModule module) {
    this.module = module;
  }

  /**
   * Each call yields a new SelectedInstitutionPresenterImpl, because the module does not cache.
   */
  @Override
  public SelectedInstitutionPresenter get() {
    return provideSelectedInstitutionPresenter(module);
  }

  public static InstitutionSpinnerModule_ProvideSelectedInstitutionPresenterFactory create(InstitutionSpinnerModule module) {
    return new InstitutionSpinnerModule_ProvideSelectedInstitutionPresenterFactory(module);
  }

  public static SelectedInstitutionPresenter provideSelectedInstitutionPresenter(
      InstitutionSpinnerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectedInstitutionPresenter());
  }
}
