/*
 * Injects CartFragment's flowController field. Each injectMembers call takes one instance from the
 * provider and passes it to the static injectFlowController, which writes the package-private
 * field directly. This direct write is why the field cannot be private.
 */
package pl.jaldevo.cart.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.flowcontrollers.CartFlowController;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  /**
   * Asked for a CartFlowController on every injectMembers call.
   */
  private final Provider<CartFlowController> flowControllerProvider;

  public CartFragment_MembersInjector(Provider<CartFlowController> flowControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<CartFlowController> flowControllerProvider) {
    return new CartFragment_MembersInjector(flowControllerProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectFlowController(
      CartFragment instance, CartFlowController flowController) {
    instance.flowController = flowController;
  }
}
