/*
 * Hands out the InitPaymentPresenter that CartModule creates, with no other dependencies to
 * resolve.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.cart.presenter.InitPaymentPresenter;

public final class CartModule_ProvideInitPaymentPresenterFactory implements Factory<InitPaymentPresenter> {
  private final CartModule module;

  public CartModule_ProvideInitPaymentPresenterFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public InitPaymentPresenter get() {
    return
        provideInitPaymentPresenter(module);
  }

  public static CartModule_ProvideInitPaymentPresenterFactory create(CartModule module) {
    return new CartModule_ProvideInitPaymentPresenterFactory(module);
  }

  public static InitPaymentPresenter provideInitPaymentPresenter(CartModule module) {
    // The module is asked on every call, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideInitPaymentPresenter());
  }
}
