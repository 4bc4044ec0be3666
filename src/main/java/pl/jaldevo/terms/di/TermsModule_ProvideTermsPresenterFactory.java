/*
 * Dagger factory that obtains the terms presenter from the module on every get;
 * provideTermsPresenter throws if the module returns null.
 */
package pl.jaldevo.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.terms.presenter.TermsPresenter;

/**
 * @see TermsModule#provideTermsPresenter
 */
public final class TermsModule_ProvideTermsPresenterFactory implements Factory<TermsPresenter> {
  private final TermsModule module;

  public TermsModule_ProvideTermsPresenterFactory(TermsModule module) {
    this.module = module;
  }

  @Override
  public TermsPresenter get() {
    // No caching happens here; whether one presenter is shared depends on how the component wraps
    // this factory.
    return provideTermsPresenter(module);
  }

  public static TermsModule_ProvideTermsPresenterFactory create(TermsModule module) {
    return new TermsModule_ProvideTermsPresenterFactory(module);
  }

  public static TermsPresenter provideTermsPresenter(TermsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTermsPresenter());
  }
}
