/*
 * Adapts CartModule.provideCartFlowController to the Factory interface. get() here does no caching
 * and builds a new CartFlowController on each call, so the @Singleton scope must be applied by
 * whoever holds this factory.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.flowcontrollers.CartFlowController;

public final class CartModule_ProvideCartFlowControllerFactory implements Factory<CartFlowController> {
  private final CartModule module;

  public CartModule_ProvideCartFlowControllerFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartFlowController get() {
    return provideCartFlowController(module);
  }

  public static CartModule_ProvideCartFlowControllerFactory create(CartModule module) {
    return new CartModule_ProvideCartFlowControllerFactory(module);
  }

  public static CartFlowController provideCartFlowController(CartModule instance) {
    // The null check rejects a null return from the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideCartFlowController());
  }
}
