/*
 * Supplies GetTicketAfterBuyUseCase to the Dagger graph. It needs an EventBus and a
 * GetTicketUseCase, and takes the second from a Provider like any repository. Building this use
 * case therefore also resolves a GetTicketUseCase with all of that object's own dependencies. Both
 * values go to UseCaseModule.provideGetTicketAfterBuyUseCase through the null-checking helper.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.uc.GetTicketAfterBuyUseCase;
import pl.jaldevo.cart.uc.GetTicketUseCase;
import pl.jaldevo.libs.EventBus;

public final class UseCaseModule_ProvideGetTicketAfterBuyUseCaseFactory implements Factory<GetTicketAfterBuyUseCase> {
  private final UseCaseModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetTicketUseCase> getTicketUseCaseProvider;

  public UseCaseModule_ProvideGetTicketAfterBuyUseCaseFactory(UseCaseModule module,
      Provider<EventBus> eventBusProvider,
      Provider<GetTicketUseCase> getTicketUseCaseProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.getTicketUseCaseProvider = getTicketUseCaseProvider;
  }

  @Override
  public GetTicketAfterBuyUseCase get() {
    // The EventBus is fetched first, then the GetTicketUseCase. Any error while obtaining the
    // GetTicketUseCase shows up from this call, before the module method runs.
    return provideGetTicketAfterBuyUseCase(module, eventBusProvider.get(), getTicketUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideGetTicketAfterBuyUseCaseFactory create(UseCaseModule module,
      Provider<EventBus> eventBusProvider, Provider<GetTicketUseCase> getTicketUseCaseProvider) {
    return new UseCaseModule_ProvideGetTicketAfterBuyUseCaseFactory(module, eventBusProvider, getTicketUseCaseProvider);
  }

  public static GetTicketAfterBuyUseCase provideGetTicketAfterBuyUseCase(UseCaseModule instance,
      EventBus eventBus, GetTicketUseCase getTicketUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetTicketAfterBuyUseCase(eventBus, getTicketUseCase));
  }
}
