/*
 * Adapts CartModule.provideGetBlikParamsPresenter to the Factory interface. Each get() returns a
 * new GetBlikParamsPresenterImpl through the module's package-private method.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.cart.presenter.GetBlikParamsPresenter;

public final class CartModule_ProvideGetBlikParamsPresenterFactory implements Factory<GetBlikParamsPresenter> {
  private final CartModule module;

  public CartModule_ProvideGetBlikParamsPresenterFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public GetBlikParamsPresenter get() {
    // This delegates to the static method so that both entry points share the null check.
    return provideGetBlikParamsPresenter(module);
  }

  public static CartModule_ProvideGetBlikParamsPresenterFactory create(CartModule module) {
    return new CartModule_ProvideGetBlikParamsPresenterFactory(module);
  }

  public static GetBlikParamsPresenter provideGetBlikParamsPresenter(CartModule instance) {
    // This throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBlikParamsPresenter());
  }
}
