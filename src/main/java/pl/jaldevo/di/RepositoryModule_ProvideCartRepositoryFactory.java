/*
 * Builds CartRepository on demand: the factory keeps the module plus providers for the application
 * and the EventBus, and each get() pulls values from both providers before calling the module's
 * provider method through a null-checking static helper.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.libs.EventBus;

public final class RepositoryModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final RepositoryModule module;

  private final Provider<Bilety24Application> appProvider;

  private final Provider<EventBus> eventBusProvider;

  public RepositoryModule_ProvideCartRepositoryFactory(RepositoryModule module, Provider<Bilety24Application> appProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CartRepository get() {
    // Providers are asked only here, not in the constructor, so dependencies are resolved lazily
    // and again on every get() call; any caching is left to whatever wraps this factory.
    return provideCartRepository(module, appProvider.get(), eventBusProvider.get());
  }

  public static RepositoryModule_ProvideCartRepositoryFactory create(RepositoryModule module, Provider<Bilety24Application> appProvider, Provider<EventBus> eventBusProvider) {
    return new RepositoryModule_ProvideCartRepositoryFactory(module, appProvider, eventBusProvider);
  }

  public static CartRepository provideCartRepository(RepositoryModule instance, Bilety24Application app, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository(app, eventBus));
  }
}
