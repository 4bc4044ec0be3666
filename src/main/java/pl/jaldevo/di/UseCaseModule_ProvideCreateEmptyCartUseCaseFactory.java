/*
 * Creates a CreateEmptyCartUseCase by passing a CartRepository from its provider to
 * UseCaseModule.provideCreateEmptyCartUseCase. get repeats this on each call, with no caching of
 * its own.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.selecttickets.uc.CreateEmptyCartUseCase;

public final class UseCaseModule_ProvideCreateEmptyCartUseCaseFactory
    implements Factory<CreateEmptyCartUseCase> {
  private final UseCaseModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  public UseCaseModule_ProvideCreateEmptyCartUseCaseFactory(
      UseCaseModule module, Provider<CartRepository> cartRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public CreateEmptyCartUseCase get() {
    // The repository is looked up afresh on each call; whether that yields a shared CartRepository
    // depends on how its provider is scoped.
    return provideCreateEmptyCartUseCase(module, cartRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateEmptyCartUseCaseFactory create(
      UseCaseModule module, Provider<CartRepository> cartRepositoryProvider) {
    return new UseCaseModule_ProvideCreateEmptyCartUseCaseFactory(module, cartRepositoryProvider);
  }

  public static CreateEmptyCartUseCase provideCreateEmptyCartUseCase(
      UseCaseModule instance, CartRepository repository) {
    // Rejects a null use case from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateEmptyCartUseCase(repository));
  }
}
