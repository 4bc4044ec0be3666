/*
 * Supplies a RevertRemovedTicketController for injection by resolving a RevertRemovedTicketUseCase
 * and a RevertRemovedPresenter and passing both to CartModule. get() reads the two providers on
 * every call and goes through the static provide method. That method can also be called directly
 * by code that already holds the use case and presenter.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.presenter.RevertRemovedPresenter;
import pl.jaldevo.cart.uc.RevertRemovedTicketUseCase;
import pl.jaldevo.cart.ui.RevertRemovedTicketController;

public final class CartModule_ProvideRevertRemovedTicketControllerFactory implements Factory<RevertRemovedTicketController> {
  private final CartModule module;

  private final Provider<RevertRemovedTicketUseCase> useCaseProvider;

  private final Provider<RevertRemovedPresenter> presenterProvider;

  public CartModule_ProvideRevertRemovedTicketControllerFactory(CartModule module,
      Provider<RevertRemovedTicketUseCase> useCaseProvider,
      Provider<RevertRemovedPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RevertRemovedTicketController get() {
    // Both dependencies are resolved before the module runs, use case first, then presenter.
    return
        provideRevertRemovedTicketController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static CartModule_ProvideRevertRemovedTicketControllerFactory create(CartModule module,
      Provider<RevertRemovedTicketUseCase> useCaseProvider,
      Provider<RevertRemovedPresenter> presenterProvider) {
    return new CartModule_ProvideRevertRemovedTicketControllerFactory(module, useCaseProvider, presenterProvider);
  }

  public static RevertRemovedTicketController provideRevertRemovedTicketController(CartModule module,
      RevertRemovedTicketUseCase useCase, RevertRemovedPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRevertRemovedTicketController(useCase, presenter));
  }
}
