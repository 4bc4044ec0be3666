/*
 * Factory that produces a ContactPresenter by calling ContactModule.provideContactPresenter. get()
 * and the static helper follow the same path, and nothing is cached, so every request returns a
 * new presenter.
 */
package pl.jaldevo.contact.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.contact.presenter.ContactPresenter;

public final class ContactModule_ProvideContactPresenterFactory implements
        Factory<ContactPresenter> {
    private final ContactModule module;

    public ContactModule_ProvideContactPresenterFactory(ContactModule module) {
        this.module = module;
    }

    @Override public ContactPresenter get() {
        return provideContactPresenter(module);
    }

    public static ContactModule_ProvideContactPresenterFactory create(ContactModule module) {
        return new ContactModule_ProvideContactPresenterFactory(module);
    }

    public static ContactPresenter provideContactPresenter(ContactModule instance) {
        // A null from the module raises an exception here instead of being passed on.
        return Preconditions.checkNotNullFromProvides(instance.provideContactPresenter());
    }
}
