/*
 * Wraps LoginModule.provideActivity as a factory, so each get() returns the module's stored
 * activity.
 */
package pl.jaldevo.login.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideActivityFactory implements Factory<Activity> {
    private final LoginModule module;

    public LoginModule_ProvideActivityFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity(module);
    }

    public static LoginModule_ProvideActivityFactory create(LoginModule module) {
        return new LoginModule_ProvideActivityFactory(module);
    }

    /**
     * Throws a NullPointerException instead of returning null when the module holds no activity.
     */
    public static Activity provideActivity(LoginModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideActivity());
    }
}
