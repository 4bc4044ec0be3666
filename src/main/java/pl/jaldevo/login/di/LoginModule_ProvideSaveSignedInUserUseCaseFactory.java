/*
 * Supplies a SaveSignedInUserUseCase by passing a PersistentUserRepository, fetched from its
 * provider, into the module's provideSaveSignedInUserUseCase. The static helper makes the actual
 * module call, so it can also be used directly with an already-resolved repository.
 */
package pl.jaldevo.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.uc.SaveSignedInUserUseCase;

public final class LoginModule_ProvideSaveSignedInUserUseCaseFactory implements Factory<SaveSignedInUserUseCase> {
    private final LoginModule module;

    private final Provider<PersistentUserRepository> userRepositoryProvider;

    public LoginModule_ProvideSaveSignedInUserUseCaseFactory(LoginModule module,
            Provider<PersistentUserRepository> userRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public SaveSignedInUserUseCase get() {
        // The repository is requested on every call, so its provider's scope decides whether use
        // cases share one repository.
        return provideSaveSignedInUserUseCase(module, userRepositoryProvider.get());
    }

    public static LoginModule_ProvideSaveSignedInUserUseCaseFactory create(LoginModule module,
            Provider<PersistentUserRepository> userRepositoryProvider) {
        return new LoginModule_ProvideSaveSignedInUserUseCaseFactory(module, userRepositoryProvider);
    }

    public static SaveSignedInUserUseCase provideSaveSignedInUserUseCase(LoginModule instance,
            PersistentUserRepository userRepository) {
        // checkNotNullFromProvides throws if the module returned null.
        return Preconditions.checkNotNullFromProvides(instance.provideSaveSignedInUserUseCase(userRepository));
    }
}
