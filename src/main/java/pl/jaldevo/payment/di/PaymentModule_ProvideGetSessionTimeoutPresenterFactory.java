/*
 * Dagger factory for PaymentModule.provideGetSessionTimeoutPresenter. It works as a provider
 * through get() and also offers the static helper the component calls directly, with no caching on
 * either path.
 */
package pl.jaldevo.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.payment.presenter.GetSessionTimeoutPresenter;

public final class PaymentModule_ProvideGetSessionTimeoutPresenterFactory implements Factory<GetSessionTimeoutPresenter> {
  private final PaymentModule module;

  public PaymentModule_ProvideGetSessionTimeoutPresenterFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public GetSessionTimeoutPresenter get() {
    return provideGetSessionTimeoutPresenter(module);
  }

  public static PaymentModule_ProvideGetSessionTimeoutPresenterFactory create(
      PaymentModule module) {
    return new PaymentModule_ProvideGetSessionTimeoutPresenterFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. Otherwise each call yields a new
   * GetSessionTimeoutPresenterImpl.
   */
  public static GetSessionTimeoutPresenter provideGetSessionTimeoutPresenter(
      PaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSessionTimeoutPresenter());
  }
}
