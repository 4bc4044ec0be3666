/*
 * Dagger Factory that wraps TicketModule's provideGetSavedTicketController as a reusable provider.
 * get() pulls the use case and the presenter from their providers on each call and delegates to
 * the module, so every call yields a new controller. The static create and provide methods let the
 * component either hold a factory or call the module directly, and both paths go through the null
 * check.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.tickets.controller.GetSavedTicketController;
import pl.jaldevo.tickets.presenter.GetSavedTicketPresenter;
import pl.jaldevo.tickets.uc.GetSavedTicketUseCase;

public final class TicketModule_ProvideGetSavedTicketControllerFactory implements Factory<GetSavedTicketController> {
  private final TicketModule module;

  private final Provider<GetSavedTicketUseCase> useCaseProvider;

  private final Provider<GetSavedTicketPresenter> presenterProvider;

  public TicketModule_ProvideGetSavedTicketControllerFactory(
      TicketModule module,
      Provider<GetSavedTicketUseCase> useCaseProvider,
      Provider<GetSavedTicketPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetSavedTicketController get() {
    return provideGetSavedTicketController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static TicketModule_ProvideGetSavedTicketControllerFactory create(TicketModule module,
      Provider<GetSavedTicketUseCase> useCaseProvider,
      Provider<GetSavedTicketPresenter> presenterProvider) {
    return new TicketModule_ProvideGetSavedTicketControllerFactory(module, useCaseProvider, presenterProvider);
  }

  public static GetSavedTicketController provideGetSavedTicketController(TicketModule instance,
      GetSavedTicketUseCase gstuc, GetSavedTicketPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since the binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSavedTicketController(gstuc, presenter));
  }
}
