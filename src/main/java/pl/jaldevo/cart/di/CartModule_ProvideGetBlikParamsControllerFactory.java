/*
 * Adapts CartModule.provideGetBlikParamsController to the Factory interface. Each get() resolves
 * the use case and presenter providers and calls the package-private module method. That call is
 * possible because this class is in the same package.
 */
package pl.jaldevo.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.controller.GetBlikParamsController;
import pl.jaldevo.cart.presenter.GetBlikParamsPresenter;
import pl.jaldevo.cart.uc.GetBlikParamsUseCase;

public final class CartModule_ProvideGetBlikParamsControllerFactory implements Factory<GetBlikParamsController> {
  private final CartModule module;

  /**
   * Both providers are resolved again on every get() call, never cached in this class.
   */
  private final Provider<GetBlikParamsUseCase> useCaseProvider;

  private final Provider<GetBlikParamsPresenter> presenterProvider;

  public CartModule_ProvideGetBlikParamsControllerFactory(CartModule module,
      Provider<GetBlikParamsUseCase> useCaseProvider,
      Provider<GetBlikParamsPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetBlikParamsController get() {
    // The use case is resolved before the presenter, matching the static method's parameter order.
    return provideGetBlikParamsController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static CartModule_ProvideGetBlikParamsControllerFactory create(CartModule module,
      Provider<GetBlikParamsUseCase> useCaseProvider,
      Provider<GetBlikParamsPresenter> presenterProvider) {
    return new CartModule_ProvideGetBlikParamsControllerFactory(module, useCaseProvider, presenterProvider);
  }

  public static GetBlikParamsController provideGetBlikParamsController(CartModule instance,
      GetBlikParamsUseCase gbpuc, GetBlikParamsPresenter presenter) {
    // The module method has default access, and this static method is the public route to it from
    // outside the package.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBlikParamsController(gbpuc, presenter));
  }
}
