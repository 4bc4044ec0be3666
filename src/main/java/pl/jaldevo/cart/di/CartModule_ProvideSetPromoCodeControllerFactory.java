/*
 * Creates a SetPromoCodeController for injection from an event bus, a CartConnectionPresenter and
 * a SetPromoCodeUseCase read from providers. get() resolves them on every call and hands them to
 * CartModule through the static provide method, which keeps no instance between calls. In this
 * factory the presenter comes before the use case in every signature.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.controller.SetPromoCodeController;
import pl.jaldevo.cart.presenter.CartConnectionPresenter;
import pl.jaldevo.cart.uc.SetPromoCodeUseCase;
import pl.jaldevo.libs.EventBus;

public final class CartModule_ProvideSetPromoCodeControllerFactory implements Factory<SetPromoCodeController> {
  private final CartModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CartConnectionPresenter> presenterProvider;

  private final Provider<SetPromoCodeUseCase> useCaseProvider;

  public CartModule_ProvideSetPromoCodeControllerFactory(CartModule module,
      Provider<EventBus> eventBusProvider, Provider<CartConnectionPresenter> presenterProvider,
      Provider<SetPromoCodeUseCase> useCaseProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SetPromoCodeController get() {
    // Arguments are passed as bus, presenter, use case; swapping the presenter and use case would
    // not compile, because their types differ.
    return
        provideSetPromoCodeController(module, eventBusProvider.get(), presenterProvider.get(), useCaseProvider.get());
  }

  public static CartModule_ProvideSetPromoCodeControllerFactory create(CartModule module,
      Provider<EventBus> eventBusProvider, Provider<CartConnectionPresenter> presenterProvider,
      Provider<SetPromoCodeUseCase> useCaseProvider) {
    return new CartModule_ProvideSetPromoCodeControllerFactory(module, eventBusProvider, presenterProvider, useCaseProvider);
  }

  public static SetPromoCodeController provideSetPromoCodeController(CartModule module,
      EventBus bus, CartConnectionPresenter presenter, SetPromoCodeUseCase useCase) {
    // A null controller from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSetPromoCodeController(bus, presenter, useCase));
  }
}
