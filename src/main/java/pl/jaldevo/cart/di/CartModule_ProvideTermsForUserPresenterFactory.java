/*
 * Provides the TermsForUserPresenter that CartModule builds, calling the module again on each
 * get().
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.cart.presenter.TermsForUserPresenter;

public final class CartModule_ProvideTermsForUserPresenterFactory implements Factory<TermsForUserPresenter> {
  private final CartModule module;

  public CartModule_ProvideTermsForUserPresenterFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public TermsForUserPresenter get() {
    return
        provideTermsForUserPresenter(module);
  }

  public static CartModule_ProvideTermsForUserPresenterFactory create(CartModule module) {
    return new CartModule_ProvideTermsForUserPresenterFactory(module);
  }

  public static TermsForUserPresenter provideTermsForUserPresenter(CartModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTermsForUserPresenter());
  }
}
