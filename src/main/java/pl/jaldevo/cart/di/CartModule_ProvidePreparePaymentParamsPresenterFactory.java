/*
 * Exposes the PreparePaymentParamsPresenter built by CartModule, asking the module for a fresh
 * result on each get().
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.cart.presenter.PreparePaymentParamsPresenter;

public final class CartModule_ProvidePreparePaymentParamsPresenterFactory implements Factory<PreparePaymentParamsPresenter> {
  private final CartModule module;

  public CartModule_ProvidePreparePaymentParamsPresenterFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public PreparePaymentParamsPresenter get() {
    return
        providePreparePaymentParamsPresenter(module);
  }

  public static CartModule_ProvidePreparePaymentParamsPresenterFactory create(CartModule module) {
    return new CartModule_ProvidePreparePaymentParamsPresenterFactory(module);
  }

  public static PreparePaymentParamsPresenter providePreparePaymentParamsPresenter(CartModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providePreparePaymentParamsPresenter());
  }
}
