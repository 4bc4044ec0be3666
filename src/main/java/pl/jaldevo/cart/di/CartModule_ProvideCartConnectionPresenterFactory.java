/*
 * Adapts CartModule.provideCartConnectionPresenter to the Factory interface. On each get() it
 * pulls a CartPresenter from the injected provider and passes it to the module method, which wraps
 * it.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.presenter.CartConnectionPresenter;
import pl.jaldevo.cart.presenter.CartPresenter;

public final class CartModule_ProvideCartConnectionPresenterFactory implements Factory<CartConnectionPresenter> {
  private final CartModule module;

  /**
   * This provider is resolved on every get(), not at construction. Because the CartPresenter
   * binding is unscoped, each connection presenter wraps a new presenter.
   */
  private final Provider<CartPresenter> cartPresenterProvider;

  public CartModule_ProvideCartConnectionPresenterFactory(CartModule module,
      Provider<CartPresenter> cartPresenterProvider) {
    this.module = module;
    this.cartPresenterProvider = cartPresenterProvider;
  }

  @Override
  public CartConnectionPresenter get() {
    // The provider is called before the module method runs, so any failure in building the
    // CartPresenter surfaces here.
    return provideCartConnectionPresenter(module, cartPresenterProvider.get());
  }

  public static CartModule_ProvideCartConnectionPresenterFactory create(CartModule module,
      Provider<CartPresenter> cartPresenterProvider) {
    return new CartModule_ProvideCartConnectionPresenterFactory(module, cartPresenterProvider);
  }

  public static CartConnectionPresenter provideCartConnectionPresenter(CartModule instance,
      CartPresenter cartPresenter) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCartConnectionPresenter(cartPresenter));
  }
}
