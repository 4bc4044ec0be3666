/*
 * Adapts InstitutionSpinnerModule.provideInstitutionsPresenter to the Factory interface, either
 * through an instance's get() or through the static helper, which null-checks the module's result.
 */
package pl.jaldevo.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.search.presenter.InstitutionsPresenter;

public final class InstitutionSpinnerModule_ProvideInstitutionsPresenterFactory
    implements Factory<InstitutionsPresenter> {
  private final InstitutionSpinnerModule module;

  public InstitutionSpinnerModule_ProvideInstitutionsPresenterFactory(InstitutionSpinnerModule module) {
    this.module = module;
  }

  /**
   * Returns a new InstitutionsPresenterImpl on each call, because the module creates one per call.
   */
  @Override
  public InstitutionsPresenter get() {
    return provideInstitutionsPresenter(module);
  }

  public static InstitutionSpinnerModule_ProvideInstitutionsPresenterFactory create(InstitutionSpinnerModule module) {
    return new InstitutionSpinnerModule_ProvideInstitutionsPresenterFactory(module);
  }

  public static InstitutionsPresenter provideInstitutionsPresenter(
      InstitutionSpinnerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideInstitutionsPresenter());
  }
}
