/*
 * Dagger factory for PaymentModule.provideGetPayerPresenter, used both as a provider through get()
 * and as a static helper called directly by the component.
 */
package pl.jaldevo.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.payment.presenter.GetPayerPresenter;

public final class PaymentModule_ProvideGetPayerPresenterFactory implements Factory<GetPayerPresenter> {
  private final PaymentModule module;

  public PaymentModule_ProvideGetPayerPresenterFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public GetPayerPresenter get() {
    return provideGetPayerPresenter(module);
  }

  public static PaymentModule_ProvideGetPayerPresenterFactory create(PaymentModule module) {
    return new PaymentModule_ProvideGetPayerPresenterFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. Otherwise each call yields a new
   * GetPayerPresenterImpl.
   */
  public static GetPayerPresenter provideGetPayerPresenter(PaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPayerPresenter());
  }
}
