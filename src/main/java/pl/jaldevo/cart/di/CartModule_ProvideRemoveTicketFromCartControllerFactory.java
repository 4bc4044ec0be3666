/*
 * Builds a RemoveTicketFromCartController for injection from a RemoveTicketFromCartUseCase and a
 * CartPresenter, both supplied through providers. Each get() resolves both providers and then
 * delegates to CartModule through the static provide method. Nothing is cached here, so repeated
 * calls reach the module again.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.presenter.CartPresenter;
import pl.jaldevo.cart.uc.RemoveTicketFromCartUseCase;
import pl.jaldevo.cart.ui.RemoveTicketFromCartController;

public final class CartModule_ProvideRemoveTicketFromCartControllerFactory implements Factory<RemoveTicketFromCartController> {
  private final CartModule module;

  private final Provider<RemoveTicketFromCartUseCase> useCaseProvider;

  private final Provider<CartPresenter> presenterProvider;

  public CartModule_ProvideRemoveTicketFromCartControllerFactory(CartModule module,
      Provider<RemoveTicketFromCartUseCase> useCaseProvider,
      Provider<CartPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RemoveTicketFromCartController get() {
    // The use case comes first and the presenter second, the same order the module method takes
    // them.
    return
        provideRemoveTicketFromCartController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static CartModule_ProvideRemoveTicketFromCartControllerFactory create(CartModule module,
      Provider<RemoveTicketFromCartUseCase> useCaseProvider,
      Provider<CartPresenter> presenterProvider) {
    return new CartModule_ProvideRemoveTicketFromCartControllerFactory(module, useCaseProvider, presenterProvider);
  }

  public static RemoveTicketFromCartController provideRemoveTicketFromCartController(CartModule module,
      RemoveTicketFromCartUseCase useCase, CartPresenter presenter) {
    // If the module returns null, a NullPointerException is thrown instead of handing out null.
    return Preconditions.checkNotNullFromProvides(module.provideRemoveTicketFromCartController(useCase, presenter));
  }
}
