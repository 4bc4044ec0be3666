/*
 * Supplies InstitutionsRepository by reading the EventBus provider on each get() and passing it to
 * the module, which adds the static web service and its Context.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.search.repository.InstitutionsRepository;

public final class RepositoryModule_ProvideInstitutionsRepositoryFactory implements Factory<InstitutionsRepository> {
  private final RepositoryModule module;

  private final Provider<EventBus> eventBusProvider;

  public RepositoryModule_ProvideInstitutionsRepositoryFactory(RepositoryModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public InstitutionsRepository get() {
    return provideInstitutionsRepository(module, eventBusProvider.get());
  }

  public static RepositoryModule_ProvideInstitutionsRepositoryFactory create(
      RepositoryModule module, Provider<EventBus> eventBusProvider) {
    return new RepositoryModule_ProvideInstitutionsRepositoryFactory(module, eventBusProvider);
  }

  /**
   * Only the EventBus comes from the graph; the module builds the repository with web service,
   * EventBus and Context in that order.
   */
  public static InstitutionsRepository provideInstitutionsRepository(RepositoryModule instance,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstitutionsRepository(eventBus));
  }
}
