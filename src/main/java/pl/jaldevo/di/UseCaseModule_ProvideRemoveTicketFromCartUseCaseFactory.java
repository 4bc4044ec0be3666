/*
 * Supplies a RemoveTicketFromCartUseCase built by UseCaseModule.provideRemoveTicketFromCartUseCase
 * from a CartRepository and a SelectedEventRepository, each taken from its own provider. The
 * constructor and create() just keep the module and both providers. get() resolves the two
 * repositories and passes them to the static helper, which rejects a null result from the module.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.uc.RemoveTicketFromCartUseCase;
import pl.jaldevo.events.repository.SelectedEventRepository;

public final class UseCaseModule_ProvideRemoveTicketFromCartUseCaseFactory
    implements
        Factory<RemoveTicketFromCartUseCase> {
  private final UseCaseModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SelectedEventRepository> selectedEventRepositoryProvider;

  public UseCaseModule_ProvideRemoveTicketFromCartUseCaseFactory(
      UseCaseModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.selectedEventRepositoryProvider = selectedEventRepositoryProvider;
  }

  @Override
  public RemoveTicketFromCartUseCase get() {
    // Cart provider is asked before the selected-event provider because arguments evaluate left to
    // right; a failure in the first skips the second and the module call.
    return provideRemoveTicketFromCartUseCase(module, cartRepositoryProvider.get(), selectedEventRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideRemoveTicketFromCartUseCaseFactory create(
      UseCaseModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
    return new UseCaseModule_ProvideRemoveTicketFromCartUseCaseFactory(module, cartRepositoryProvider, selectedEventRepositoryProvider);
  }

  /**
   * Usable without a factory instance when both repositories are already in hand; the argument
   * order must match the module method, cart first and selected event second.
   */
  public static RemoveTicketFromCartUseCase provideRemoveTicketFromCartUseCase(UseCaseModule instance,
      CartRepository cartRepository, SelectedEventRepository selectedEventRepository) {
    // Throws NullPointerException if the module returns null, so callers of get() can rely on a
    // non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveTicketFromCartUseCase(cartRepository, selectedEventRepository));
  }
}
