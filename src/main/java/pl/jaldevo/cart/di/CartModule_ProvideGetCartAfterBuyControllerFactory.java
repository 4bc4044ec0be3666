/*
 * Adapts CartModule.provideGetCartAfterBuyController to the Factory interface. Each get() fetches
 * a GetCartUseCase and a concrete CartAfterBuyPresenterImpl from providers, then passes them to
 * the module method, which adds the module's view.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.controller.GetCartAfterBuyController;
import pl.jaldevo.cart.presenter.CartAfterBuyPresenterImpl;
import pl.jaldevo.cart.uc.GetCartUseCase;

public final class CartModule_ProvideGetCartAfterBuyControllerFactory implements Factory<GetCartAfterBuyController> {
  private final CartModule module;

  private final Provider<GetCartUseCase> useCaseProvider;

  /**
   * The provider is typed on the implementation class because the module binds
   * CartAfterBuyPresenterImpl directly, not through an interface.
   */
  private final Provider<CartAfterBuyPresenterImpl> presenterProvider;

  public CartModule_ProvideGetCartAfterBuyControllerFactory(CartModule module,
      Provider<GetCartUseCase> useCaseProvider,
      Provider<CartAfterBuyPresenterImpl> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetCartAfterBuyController get() {
    // Both providers are resolved on each call. Because the presenter binding is unscoped, each
    // controller gets its own presenter.
    return provideGetCartAfterBuyController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static CartModule_ProvideGetCartAfterBuyControllerFactory create(CartModule module,
      Provider<GetCartUseCase> useCaseProvider,
      Provider<CartAfterBuyPresenterImpl> presenterProvider) {
    return new CartModule_ProvideGetCartAfterBuyControllerFactory(module, useCaseProvider, presenterProvider);
  }

  public static GetCartAfterBuyController provideGetCartAfterBuyController(CartModule instance,
      GetCartUseCase gcuc, CartAfterBuyPresenterImpl impl) {
    // The module method's result is null-checked before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCartAfterBuyController(gcuc, impl));
  }
}
