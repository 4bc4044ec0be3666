/*
 * Supplies a TermsRepository to Dagger by passing the provider's current EventBus into
 * RepositoryModule.providesTermsRepository on each get(). The module method's name uses
 * "provides", and the static helper here keeps that spelling. The static create and helper let a
 * caller skip building a factory first.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.terms.repository.TermsRepository;

public final class RepositoryModule_ProvidesTermsRepositoryFactory implements Factory<TermsRepository> {
  private final RepositoryModule module;

  private final Provider<EventBus> eventBusProvider;

  public RepositoryModule_ProvidesTermsRepositoryFactory(RepositoryModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TermsRepository get() {
    // The EventBus is resolved lazily, at the moment a TermsRepository is requested.
    return providesTermsRepository(module, eventBusProvider.get());
  }

  public static RepositoryModule_ProvidesTermsRepositoryFactory create(RepositoryModule module,
      Provider<EventBus> eventBusProvider) {
    return new RepositoryModule_ProvidesTermsRepositoryFactory(module, eventBusProvider);
  }

  public static TermsRepository providesTermsRepository(RepositoryModule instance,
      EventBus eventBus) {
    // A null result raises a NullPointerException rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesTermsRepository(eventBus));
  }
}
