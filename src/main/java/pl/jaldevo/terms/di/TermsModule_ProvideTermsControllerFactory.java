/*
 * Adapts TermsModule.provideTermsController to a Provider. get resolves the event bus, use case
 * and presenter providers on every call, in that order, and hands the results to the static
 * method, which calls the module and rejects a null controller. DaggerTermsComponent calls that
 * static method directly with values it has already resolved.
 */
package pl.jaldevo.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.terms.controller.TermsController;
import pl.jaldevo.terms.presenter.TermsPresenter;
import pl.jaldevo.terms.uc.GetTermsUseCase;

/**
 * @see TermsModule#provideTermsController
 */
public final class TermsModule_ProvideTermsControllerFactory implements Factory<TermsController> {
  private final TermsModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetTermsUseCase> useCaseProvider;

  private final Provider<TermsPresenter> presenterProvider;

  public TermsModule_ProvideTermsControllerFactory(TermsModule module,
      Provider<EventBus> eventBusProvider, Provider<GetTermsUseCase> useCaseProvider,
      Provider<TermsPresenter> presenterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TermsController get() {
    return provideTermsController(module, eventBusProvider.get(), useCaseProvider.get(), presenterProvider.get());
  }

  public static TermsModule_ProvideTermsControllerFactory create(TermsModule module,
      Provider<EventBus> eventBusProvider, Provider<GetTermsUseCase> useCaseProvider,
      Provider<TermsPresenter> presenterProvider) {
    return new TermsModule_ProvideTermsControllerFactory(module, eventBusProvider, useCaseProvider, presenterProvider);
  }

  public static TermsController provideTermsController(TermsModule instance, EventBus eventBus,
      GetTermsUseCase getTermsUseCase, TermsPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; each call
    // yields a new controller, since the module binding is unscoped.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsController(eventBus, getTermsUseCase, presenter));
  }
}
