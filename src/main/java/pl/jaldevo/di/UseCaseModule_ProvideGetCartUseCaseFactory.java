/*
 * Provides a GetCartUseCase built from a CartRepository and a SelectedEventRepository. Both are
 * resolved from providers on each get and passed to UseCaseModule.provideGetCartUseCase via the
 * static helper.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.uc.GetCartUseCase;
import pl.jaldevo.events.repository.SelectedEventRepository;

public final class UseCaseModule_ProvideGetCartUseCaseFactory implements Factory<GetCartUseCase> {
  private final UseCaseModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SelectedEventRepository> selectedEventRepositoryProvider;

  public UseCaseModule_ProvideGetCartUseCaseFactory(
      UseCaseModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.selectedEventRepositoryProvider = selectedEventRepositoryProvider;
  }

  @Override
  public GetCartUseCase get() {
    // The cart repository is resolved before the selected-event repository, following Java's
    // left-to-right argument evaluation.
    return provideGetCartUseCase(
        module, cartRepositoryProvider.get(), selectedEventRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetCartUseCaseFactory create(
      UseCaseModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
    // Each create call yields a new factory; the providers are stored, not invoked.
    return new UseCaseModule_ProvideGetCartUseCaseFactory(
        module, cartRepositoryProvider, selectedEventRepositoryProvider);
  }

  /**
   * Callable without a factory instance when both repositories are already at hand. A null result
   * from the module throws NullPointerException.
   */
  public static GetCartUseCase provideGetCartUseCase(
      UseCaseModule instance,
      CartRepository cartRepository,
      SelectedEventRepository selectedEventRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetCartUseCase(cartRepository, selectedEventRepository));
  }
}
