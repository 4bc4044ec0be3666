/*
 * Creates a PreparePaymentParamsController for injection from a PreparePaymentParamsUseCase and a
 * PreparePaymentParamsPresenter, both read from providers. Unlike the payment and ticket factories
 * that take an event bus, this one needs only these two dependencies. Each get() resolves them and
 * calls CartModule again through the static provide method, which can also be used directly when
 * both are in hand.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.controller.PreparePaymentParamsController;
import pl.jaldevo.cart.presenter.PreparePaymentParamsPresenter;
import pl.jaldevo.cart.uc.PreparePaymentParamsUseCase;

public final class CartModule_ProvidePreparePaymentParamsControllerFactory implements Factory<PreparePaymentParamsController> {
  private final CartModule module;

  private final Provider<PreparePaymentParamsUseCase> useCaseProvider;

  private final Provider<PreparePaymentParamsPresenter> presenterProvider;

  public CartModule_ProvidePreparePaymentParamsControllerFactory(CartModule module,
      Provider<PreparePaymentParamsUseCase> useCaseProvider,
      Provider<PreparePaymentParamsPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PreparePaymentParamsController get() {
    // The use case is resolved before the presenter, matching the module method's parameter order.
    return
        providePreparePaymentParamsController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static CartModule_ProvidePreparePaymentParamsControllerFactory create(CartModule module,
      Provider<PreparePaymentParamsUseCase> useCaseProvider,
      Provider<PreparePaymentParamsPresenter> presenterProvider) {
    return new CartModule_ProvidePreparePaymentParamsControllerFactory(module, useCaseProvider, presenterProvider);
  }

  public static PreparePaymentParamsController providePreparePaymentParamsController(CartModule module,
      PreparePaymentParamsUseCase useCase, PreparePaymentParamsPresenter presenter) {
    // A null result from the module throws a NullPointerException here, so injection never
    // receives null.
    return Preconditions.checkNotNullFromProvides(module.providePreparePaymentParamsController(useCase, presenter));
  }
}
