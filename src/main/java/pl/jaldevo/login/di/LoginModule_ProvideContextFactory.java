/*
 * Exposes the module's activity under the Context type; each get() delegates to provideContext.
 */
package pl.jaldevo.login.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideContextFactory implements Factory<Context> {
    private final LoginModule module;

    public LoginModule_ProvideContextFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static LoginModule_ProvideContextFactory create(LoginModule module) {
        return new LoginModule_ProvideContextFactory(module);
    }

    /**
     * A null activity in the module makes this throw a NullPointerException rather than return
     * null.
     */
    public static Context provideContext(LoginModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
