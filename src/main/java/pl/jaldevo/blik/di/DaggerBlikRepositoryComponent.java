/*
 * Implements BlikRepositoryComponent, whose inject supplies a BlikPaymentRepositoryImpl with its
 * session-id repository. The builder requires a RepositoryModule. The constructor turns that
 * module's factory into a caching provider, and inject passes the provided instance to the
 * repository. No LibsModule instance is kept, because nothing injected here comes from it.
 */
package pl.jaldevo.blik.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.blik.repository.BlikPaymentRepositoryImpl;
import pl.jaldevo.blik.repository.BlikPaymentRepositoryImpl_MembersInjector;
import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideSessionIdRepositoryFactory;
import pl.jaldevo.libs.di.LibsModule;

public final class DaggerBlikRepositoryComponent implements BlikRepositoryComponent {
	private Provider<SessionIdRepository> provideSessionIdRepositoryProvider;

	private DaggerBlikRepositoryComponent(RepositoryModule repositoryModuleParam) {

		initialize(repositoryModuleParam);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final RepositoryModule repositoryModuleParam) {
		// DoubleCheck.provider runs the factory at most once per component, so every repository
		// injected by it shares one SessionIdRepository.
		this.provideSessionIdRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionIdRepositoryFactory.create(repositoryModuleParam));
	}

	@Override
	public void inject(BlikPaymentRepositoryImpl repository) {
		injectBlikPaymentRepositoryImpl(repository);
	}

	private BlikPaymentRepositoryImpl injectBlikPaymentRepositoryImpl(BlikPaymentRepositoryImpl instance) {
		BlikPaymentRepositoryImpl_MembersInjector.injectSessionIdRepository(instance, provideSessionIdRepositoryProvider.get());
		return instance;
	}

	public static final class Builder {
		private RepositoryModule repositoryModule;

		private Builder() {
		}

		/**
		 * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
		 */
		@Deprecated
		public Builder libsModule(LibsModule libsModule) {
			Preconditions.checkNotNull(libsModule);
			return this;
		}

		public Builder repositoryModule(RepositoryModule repositoryModule) {
			this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
			return this;
		}

		public BlikRepositoryComponent build() {
			// Throws if repositoryModule was never set; unlike a LibsModule, there is no default.
			Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
			return new DaggerBlikRepositoryComponent(repositoryModule);
		}
	}
}
