/*
 * Builds a GetTicketAfterBuyController for dependency injection from an event bus, a use case and
 * a confirm-transaction presenter, all read from providers. Each get() resolves the three
 * providers and then calls the CartModule method again, so this factory keeps no controller
 * between calls. The static provide method does the real work and can also be called directly with
 * dependencies that are already resolved.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.controller.GetTicketAfterBuyController;
import pl.jaldevo.cart.presenter.ConfirmTransactionPresenter;
import pl.jaldevo.cart.uc.GetTicketAfterBuyUseCase;
import pl.jaldevo.libs.EventBus;

public final class CartModule_ProvideGetTicketAfterBuyControllerFactory implements Factory<GetTicketAfterBuyController> {
  private final CartModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetTicketAfterBuyUseCase> useCaseProvider;

  private final Provider<ConfirmTransactionPresenter> presenterProvider;

  public CartModule_ProvideGetTicketAfterBuyControllerFactory(CartModule module,
      Provider<EventBus> eventBusProvider, Provider<GetTicketAfterBuyUseCase> useCaseProvider,
      Provider<ConfirmTransactionPresenter> presenterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetTicketAfterBuyController get() {
    // Providers are read in the order bus, use case, presenter, which is the parameter order the
    // module method expects.
    return
        provideGetTicketAfterBuyController(module, eventBusProvider.get(), useCaseProvider.get(), presenterProvider.get());
  }

  public static CartModule_ProvideGetTicketAfterBuyControllerFactory create(CartModule module,
      Provider<EventBus> eventBusProvider, Provider<GetTicketAfterBuyUseCase> useCaseProvider,
      Provider<ConfirmTransactionPresenter> presenterProvider) {
    return new CartModule_ProvideGetTicketAfterBuyControllerFactory(module, eventBusProvider, useCaseProvider, presenterProvider);
  }

  public static GetTicketAfterBuyController provideGetTicketAfterBuyController(CartModule module,
      EventBus bus, GetTicketAfterBuyUseCase useCase, ConfirmTransactionPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // controller never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideGetTicketAfterBuyController(bus, useCase, presenter));
  }
}
