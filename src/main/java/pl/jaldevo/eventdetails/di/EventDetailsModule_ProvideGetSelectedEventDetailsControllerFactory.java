/*
 * Wraps EventDetailsModule's details-controller method in two forms. One is a Factory instance
 * whose get() pulls a use case and a presenter from its providers each time. The other is a static
 * method that the component calls directly with ready-made arguments. Both paths end in the same
 * module call and reject a null result.
 */
package pl.jaldevo.eventdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.eventdetails.controller.GetSelectedEventDetailsController;
import pl.jaldevo.eventdetails.presenter.SelectedEventDetailsPresenter;
import pl.jaldevo.eventdetails.uc.GetSelectedEventDetailsUseCase;

public final class EventDetailsModule_ProvideGetSelectedEventDetailsControllerFactory implements Factory<GetSelectedEventDetailsController> {
  private final EventDetailsModule module;

  private final Provider<GetSelectedEventDetailsUseCase> useCaseProvider;

  private final Provider<SelectedEventDetailsPresenter> presenterProvider;

  public EventDetailsModule_ProvideGetSelectedEventDetailsControllerFactory(EventDetailsModule module, Provider<GetSelectedEventDetailsUseCase> useCaseProvider, Provider<SelectedEventDetailsPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetSelectedEventDetailsController get() {
    // Each get() asks both providers again, so whether the use case or presenter is shared depends
    // on how those providers are scoped.
    return provideGetSelectedEventDetailsController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static EventDetailsModule_ProvideGetSelectedEventDetailsControllerFactory create(EventDetailsModule module, Provider<GetSelectedEventDetailsUseCase> useCaseProvider, Provider<SelectedEventDetailsPresenter> presenterProvider) {
    return new EventDetailsModule_ProvideGetSelectedEventDetailsControllerFactory(module, useCaseProvider, presenterProvider);
  }

  public static GetSelectedEventDetailsController provideGetSelectedEventDetailsController(EventDetailsModule instance, GetSelectedEventDetailsUseCase useCase, SelectedEventDetailsPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null controller never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSelectedEventDetailsController(useCase, presenter));
  }
}
