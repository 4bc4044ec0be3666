/*
 * Adapts CartModule.provideCartPresenter to the Factory interface. Each get() yields a new
 * CartPresenterImpl, matching the unscoped binding.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.cart.presenter.CartPresenter;

public final class CartModule_ProvideCartPresenterFactory implements Factory<CartPresenter> {
  private final CartModule module;

  public CartModule_ProvideCartPresenterFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartPresenter get() {
    return provideCartPresenter(module);
  }

  public static CartModule_ProvideCartPresenterFactory create(CartModule module) {
    return new CartModule_ProvideCartPresenterFactory(module);
  }

  public static CartPresenter provideCartPresenter(CartModule instance) {
    // This throws a NullPointerException if the module method returns null; otherwise the
    // presenter is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCartPresenter());
  }
}
