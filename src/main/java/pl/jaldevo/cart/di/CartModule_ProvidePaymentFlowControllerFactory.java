/*
 * Produces a PaymentFlowController for injection by resolving a CartFlowController and passing it
 * to CartModule. get() reads the provider each time and delegates to the static provide method,
 * which also accepts a controller that is already resolved.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.flowcontrollers.CartFlowController;
import pl.jaldevo.flowcontrollers.payment.PaymentFlowController;

public final class CartModule_ProvidePaymentFlowControllerFactory implements Factory<PaymentFlowController> {
  private final CartModule module;

  private final Provider<CartFlowController> cartFlowControllerProvider;

  public CartModule_ProvidePaymentFlowControllerFactory(CartModule module,
      Provider<CartFlowController> cartFlowControllerProvider) {
    this.module = module;
    this.cartFlowControllerProvider = cartFlowControllerProvider;
  }

  @Override
  public PaymentFlowController get() {
    // The cart flow controller is fetched on each get(), so whether callers share one depends on
    // how that provider is bound.
    return
        providePaymentFlowController(module, cartFlowControllerProvider.get());
  }

  public static CartModule_ProvidePaymentFlowControllerFactory create(CartModule module,
      Provider<CartFlowController> cartFlowControllerProvider) {
    return new CartModule_ProvidePaymentFlowControllerFactory(module, cartFlowControllerProvider);
  }

  public static PaymentFlowController providePaymentFlowController(CartModule module,
      CartFlowController controller) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePaymentFlowController(controller));
  }
}
