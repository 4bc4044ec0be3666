/*
 * Supplies an InitPaymentController for injection by resolving an event bus, an InitPaymentUseCase
 * and an InitPaymentPresenter and passing them to CartModule. get() goes through the providers on
 * every call and builds the result through the static provide method. Because nothing is stored
 * here beyond the module and the providers, each call may yield a new controller, depending on the
 * module.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.presenter.InitPaymentPresenter;
import pl.jaldevo.cart.uc.InitPaymentUseCase;
import pl.jaldevo.libs.EventBus;

public final class CartModule_ProvideInitPaymentControllerFactory implements Factory<InitPaymentController> {
  private final CartModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<InitPaymentUseCase> useCaseProvider;

  private final Provider<InitPaymentPresenter> presenterProvider;

  public CartModule_ProvideInitPaymentControllerFactory(CartModule module,
      Provider<EventBus> eventBusProvider, Provider<InitPaymentUseCase> useCaseProvider,
      Provider<InitPaymentPresenter> presenterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InitPaymentController get() {
    // All three dependencies are resolved before the module is called, so a failing provider stops
    // creation before the module method runs.
    return
        provideInitPaymentController(module, eventBusProvider.get(), useCaseProvider.get(), presenterProvider.get());
  }

  public static CartModule_ProvideInitPaymentControllerFactory create(CartModule module,
      Provider<EventBus> eventBusProvider, Provider<InitPaymentUseCase> useCaseProvider,
      Provider<InitPaymentPresenter> presenterProvider) {
    return new CartModule_ProvideInitPaymentControllerFactory(module, eventBusProvider, useCaseProvider, presenterProvider);
  }

  public static InitPaymentController provideInitPaymentController(CartModule module,
      EventBus bus, InitPaymentUseCase useCase, InitPaymentPresenter presenter) {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideInitPaymentController(bus, useCase, presenter));
  }
}
