/*
 * Returns the RevertRemovedPresenter that CartModule creates; it needs no other dependencies.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.cart.presenter.RevertRemovedPresenter;

public final class CartModule_ProvideRevertRemovedPresenterFactory implements Factory<RevertRemovedPresenter> {
  private final CartModule module;

  public CartModule_ProvideRevertRemovedPresenterFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public RevertRemovedPresenter get() {
    return
        provideRevertRemovedPresenter(module);
  }

  public static CartModule_ProvideRevertRemovedPresenterFactory create(CartModule module) {
    return new CartModule_ProvideRevertRemovedPresenterFactory(module);
  }

  public static RevertRemovedPresenter provideRevertRemovedPresenter(CartModule module) {
    // The module is called on each request, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRevertRemovedPresenter());
  }
}
