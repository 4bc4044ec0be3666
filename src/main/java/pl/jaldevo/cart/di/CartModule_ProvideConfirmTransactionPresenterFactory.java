/*
 * Adapts CartModule.provideConfirmTransactionPresenter to the Factory interface. Each get()
 * creates a new ConfirmTransactionPresenterImpl bound to the module's activity.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.cart.presenter.ConfirmTransactionPresenter;

public final class CartModule_ProvideConfirmTransactionPresenterFactory implements Factory<ConfirmTransactionPresenter> {
  private final CartModule module;

  public CartModule_ProvideConfirmTransactionPresenterFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public ConfirmTransactionPresenter get() {
    // The same presenter binding also feeds GetTicketAfterBuyController, and each call here
    // produces a separate object.
    return provideConfirmTransactionPresenter(module);
  }

  public static CartModule_ProvideConfirmTransactionPresenterFactory create(CartModule module) {
    return new CartModule_ProvideConfirmTransactionPresenterFactory(module);
  }

  public static ConfirmTransactionPresenter provideConfirmTransactionPresenter(CartModule instance) {
    // A null return from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmTransactionPresenter());
  }
}
