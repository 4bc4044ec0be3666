/*
 * Adapts CartModule.provideConfirmTransactionController to the Factory interface. On each get() it
 * fetches the EventBus, the use case and the presenter from three providers, then calls the module
 * method, which adds the module's view. The returned controller is null-checked before it is
 * handed out.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.controller.ConfirmTransactionController;
import pl.jaldevo.cart.presenter.ConfirmTransactionPresenter;
import pl.jaldevo.cart.uc.ConfirmTransactionUseCase;
import pl.jaldevo.libs.EventBus;

public final class CartModule_ProvideConfirmTransactionControllerFactory implements Factory<ConfirmTransactionController> {
  private final CartModule module;

  /**
   * The provider references are stored, not resolved, at construction; each get() resolves all
   * three again.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfirmTransactionUseCase> useCaseProvider;

  /**
   * The presenter binding is unscoped, so every controller built here receives a new
   * ConfirmTransactionPresenterImpl.
   */
  private final Provider<ConfirmTransactionPresenter> presenterProvider;

  public CartModule_ProvideConfirmTransactionControllerFactory(CartModule module,
      Provider<EventBus> eventBusProvider, Provider<ConfirmTransactionUseCase> useCaseProvider,
      Provider<ConfirmTransactionPresenter> presenterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConfirmTransactionController get() {
    // The providers are resolved left to right: event bus, then use case, then presenter. That
    // order matches the parameter order of the static method.
    return provideConfirmTransactionController(module, eventBusProvider.get(), useCaseProvider.get(), presenterProvider.get());
  }

  public static CartModule_ProvideConfirmTransactionControllerFactory create(CartModule module,
      Provider<EventBus> eventBusProvider, Provider<ConfirmTransactionUseCase> useCaseProvider,
      Provider<ConfirmTransactionPresenter> presenterProvider) {
    // The providers must be passed in the same order as the constructor parameters, because all
    // three are distinct generic types and a swap would not compile.
    return new CartModule_ProvideConfirmTransactionControllerFactory(module, eventBusProvider, useCaseProvider, presenterProvider);
  }

  public static ConfirmTransactionController provideConfirmTransactionController(CartModule instance,
      EventBus eventBus, ConfirmTransactionUseCase ctuc, ConfirmTransactionPresenter presenter) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmTransactionController(eventBus, ctuc, presenter));
  }
}
