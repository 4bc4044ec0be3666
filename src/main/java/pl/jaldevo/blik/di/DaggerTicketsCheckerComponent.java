/*
 * Implements TicketsCheckerComponent by building caching providers from a LibsModule and a
 * RepositoryModule, then injecting a TicketsChecker with a tickets repository and a persistent
 * user repository. The tickets repository factory takes the event bus provider and the user
 * repository factory takes the crashlytics helper provider, so initialize creates each provider
 * before the one that uses it. Every provider is wrapped in DoubleCheck, so each dependency is
 * created once per component and then shared.
 */
package pl.jaldevo.blik.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.blik.repository.TicketsChecker;
import pl.jaldevo.blik.repository.TicketsChecker_MembersInjector;
import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideCrashlyticsHelperFactory;
import pl.jaldevo.di.RepositoryModule_ProvidePersistentUserRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideTicketsRepositoryFactory;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.libs.di.LibsModule_ProvideEventBusFactory;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.jaldevo.utils.CrashlyticsHelper;

public final class DaggerTicketsCheckerComponent implements TicketsCheckerComponent {
	private Provider<EventBus> provideEventBusProvider;

	private Provider<TicketsRepository> provideTicketsRepositoryProvider;

	private Provider<CrashlyticsHelper> provideCrashlyticsHelperProvider;

	private Provider<PersistentUserRepository> providePersistentUserRepositoryProvider;

	private DaggerTicketsCheckerComponent(LibsModule libsModuleParam, RepositoryModule repositoryModuleParam) {

		initialize(libsModuleParam, repositoryModuleParam);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final LibsModule libsModuleParam, final RepositoryModule repositoryModuleParam) {
		this.provideEventBusProvider = DoubleCheck.provider(LibsModule_ProvideEventBusFactory.create(libsModuleParam));
		// Receives the event bus provider assigned just above; swapping these lines would pass a
		// still-null field to the factory.
		this.provideTicketsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTicketsRepositoryFactory.create(repositoryModuleParam, provideEventBusProvider));
		this.provideCrashlyticsHelperProvider = DoubleCheck.provider(RepositoryModule_ProvideCrashlyticsHelperFactory.create(repositoryModuleParam));
		// Depends on the crashlytics helper provider from the previous line in the same way.
		this.providePersistentUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePersistentUserRepositoryFactory.create(repositoryModuleParam, provideCrashlyticsHelperProvider));
	}

	@Override
	public void inject(TicketsChecker ticketsChecker) {
		injectTicketsChecker(ticketsChecker);
	}

	private TicketsChecker injectTicketsChecker(TicketsChecker instance) {
		// The event bus and crashlytics helper reach the checker only through these two
		// repositories.
		TicketsChecker_MembersInjector.injectTicketsRepository(instance, provideTicketsRepositoryProvider.get());
		TicketsChecker_MembersInjector.injectPersistentUserRepository(instance, providePersistentUserRepositoryProvider.get());
		return instance;
	}

	public static final class Builder {
		private LibsModule libsModule;

		private RepositoryModule repositoryModule;

		private Builder() {
		}

		public Builder libsModule(LibsModule libsModule) {
			this.libsModule = Preconditions.checkNotNull(libsModule);
			return this;
		}

		public Builder repositoryModule(RepositoryModule repositoryModule) {
			this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
			return this;
		}

		/**
		 * A missing LibsModule is replaced by a new default one, while a missing RepositoryModule
		 * makes build throw.
		 */
		public TicketsCheckerComponent build() {
			if (libsModule == null) {
				this.libsModule = new LibsModule();
			}
			Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
			return new DaggerTicketsCheckerComponent(libsModule, repositoryModule);
		}
	}
}
