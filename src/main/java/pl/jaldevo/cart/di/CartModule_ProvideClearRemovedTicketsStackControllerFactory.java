/*
 * Adapts CartModule.provideClearRemovedTicketsStackController to the Factory interface. On each
 * get() it fetches the use case from its provider and hands it to the module method. The
 * controller is built without the module's view or activity.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.controller.ClearRemovedTicketsStackController;
import pl.jaldevo.cart.uc.ClearRemovedTicketsFromStackUseCase;

public final class CartModule_ProvideClearRemovedTicketsStackControllerFactory implements Factory<ClearRemovedTicketsStackController> {
  private final CartModule module;

  /**
   * This is queried once per get() call. Whether the same use case object comes back each time
   * depends on that binding's own scope.
   */
  private final Provider<ClearRemovedTicketsFromStackUseCase> useCaseProvider;

  public CartModule_ProvideClearRemovedTicketsStackControllerFactory(CartModule module,
      Provider<ClearRemovedTicketsFromStackUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ClearRemovedTicketsStackController get() {
    // The use case is obtained first and then passed to the module method, whose result is
    // null-checked.
    return provideClearRemovedTicketsStackController(module, useCaseProvider.get());
  }

  public static CartModule_ProvideClearRemovedTicketsStackControllerFactory create(CartModule module,
      Provider<ClearRemovedTicketsFromStackUseCase> useCaseProvider) {
    // The static create method is equivalent to calling the constructor; it keeps the module and
    // provider references unchanged.
    return new CartModule_ProvideClearRemovedTicketsStackControllerFactory(module, useCaseProvider);
  }

  public static ClearRemovedTicketsStackController provideClearRemovedTicketsStackController(CartModule instance,
      ClearRemovedTicketsFromStackUseCase crtfsuc) {
    // The static entry point lets a caller that already holds a use case build the controller
    // without going through a Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideClearRemovedTicketsStackController(crtfsuc));
  }
}
