/*
 * Dagger factory that turns PaymentModule.provideGetSessionTimeoutController into a provider.
 * get() asks both providers for a use case and a presenter, then passes them with the module to
 * the static helper. DaggerPaymentComponent skips the provider path and calls the static helper
 * itself with objects it has already built.
 */
package pl.jaldevo.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.payment.controller.GetSessionTimeoutController;
import pl.jaldevo.payment.presenter.GetSessionTimeoutPresenter;
import pl.jaldevo.payment.uc.GetSessionTimeoutUseCase;

public final class PaymentModule_ProvideGetSessionTimeoutControllerFactory implements Factory<GetSessionTimeoutController> {
  private final PaymentModule module;

  private final Provider<GetSessionTimeoutUseCase> useCaseProvider;

  private final Provider<GetSessionTimeoutPresenter> presenterProvider;

  /**
   * Only stores the providers. Neither provider is called until get().
   */
  public PaymentModule_ProvideGetSessionTimeoutControllerFactory(PaymentModule module,
      Provider<GetSessionTimeoutUseCase> useCaseProvider,
      Provider<GetSessionTimeoutPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetSessionTimeoutController get() {
    // Both providers are asked again on every call, so each get() builds a new controller from
    // whatever those providers return at that moment.
    return provideGetSessionTimeoutController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static PaymentModule_ProvideGetSessionTimeoutControllerFactory create(
      PaymentModule module, Provider<GetSessionTimeoutUseCase> useCaseProvider,
      Provider<GetSessionTimeoutPresenter> presenterProvider) {
    return new PaymentModule_ProvideGetSessionTimeoutControllerFactory(module, useCaseProvider, presenterProvider);
  }

  /**
   * Delegates to the module and then checks the result, so a null controller from
   * provideGetSessionTimeoutController surfaces as NullPointerException here rather than later in
   * a caller.
   */
  public static GetSessionTimeoutController provideGetSessionTimeoutController(
      PaymentModule instance, GetSessionTimeoutUseCase useCase,
      GetSessionTimeoutPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSessionTimeoutController(useCase, presenter));
  }
}
