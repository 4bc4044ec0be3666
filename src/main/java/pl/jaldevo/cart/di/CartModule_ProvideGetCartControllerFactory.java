/*
 * Adapts CartModule.provideGetCartController to the Factory interface. Each get() resolves a
 * GetCartUseCase and a CartPresenter from providers and passes them to the module method, which
 * supplies the module's view.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.controller.GetCartController;
import pl.jaldevo.cart.presenter.CartPresenter;
import pl.jaldevo.cart.uc.GetCartUseCase;

public final class CartModule_ProvideGetCartControllerFactory implements Factory<GetCartController> {
  private final CartModule module;

  private final Provider<GetCartUseCase> useCaseProvider;

  /**
   * Because the CartPresenter binding is unscoped, this provider yields a presenter distinct from
   * those given to other cart controllers.
   */
  private final Provider<CartPresenter> presenterProvider;

  public CartModule_ProvideGetCartControllerFactory(CartModule module,
      Provider<GetCartUseCase> useCaseProvider, Provider<CartPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetCartController get() {
    // The providers are resolved only when get() is called, so their construction cost is paid per
    // controller.
    return provideGetCartController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static CartModule_ProvideGetCartControllerFactory create(CartModule module,
      Provider<GetCartUseCase> useCaseProvider, Provider<CartPresenter> presenterProvider) {
    return new CartModule_ProvideGetCartControllerFactory(module, useCaseProvider, presenterProvider);
  }

  public static GetCartController provideGetCartController(CartModule instance,
      GetCartUseCase gcuc, CartPresenter presenter) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCartController(gcuc, presenter));
  }
}
