/*
 * Dagger factory that turns PaymentModule.provideGetPayerController into a provider. get() asks
 * both providers for a use case and a presenter, then calls the static helper. The component can
 * also call that helper directly with objects it already has. Either way the module method runs,
 * and a null result becomes an error.
 */
package pl.jaldevo.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.payment.controller.GetPayerController;
import pl.jaldevo.payment.presenter.GetPayerPresenter;
import pl.jaldevo.payment.uc.GetPayerUseCase;

public final class PaymentModule_ProvideGetPayerControllerFactory implements Factory<GetPayerController> {
  private final PaymentModule module;

  private final Provider<GetPayerUseCase> useCaseProvider;

  private final Provider<GetPayerPresenter> presenterProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public PaymentModule_ProvideGetPayerControllerFactory(PaymentModule module,
      Provider<GetPayerUseCase> useCaseProvider, Provider<GetPayerPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetPayerController get() {
    // Each call pulls fresh values from both providers and builds a new controller, so repeated
    // get() calls never return the same controller.
    return provideGetPayerController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static PaymentModule_ProvideGetPayerControllerFactory create(PaymentModule module,
      Provider<GetPayerUseCase> useCaseProvider, Provider<GetPayerPresenter> presenterProvider) {
    return new PaymentModule_ProvideGetPayerControllerFactory(module, useCaseProvider, presenterProvider);
  }

  /**
   * The component calls this static path directly. checkNotNullFromProvides throws
   * NullPointerException if the module's method returns null, instead of letting a null controller
   * spread.
   */
  public static GetPayerController provideGetPayerController(PaymentModule instance,
      GetPayerUseCase useCase, GetPayerPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPayerController(useCase, presenter));
  }
}
