/*
 * Adapts CartModule.provideCartAfterBuyPresenter to the Factory interface. Each get() call builds
 * a new CartAfterBuyPresenterImpl through the module.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.cart.presenter.CartAfterBuyPresenterImpl;

public final class CartModule_ProvideCartAfterBuyPresenterFactory implements Factory<CartAfterBuyPresenterImpl> {
  private final CartModule module;

  public CartModule_ProvideCartAfterBuyPresenterFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartAfterBuyPresenterImpl get() {
    // This delegates to the static method, so the instance path and the direct static path share
    // the same null check.
    return provideCartAfterBuyPresenter(module);
  }

  public static CartModule_ProvideCartAfterBuyPresenterFactory create(CartModule module) {
    return new CartModule_ProvideCartAfterBuyPresenterFactory(module);
  }

  public static CartAfterBuyPresenterImpl provideCartAfterBuyPresenter(CartModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCartAfterBuyPresenter());
  }
}
