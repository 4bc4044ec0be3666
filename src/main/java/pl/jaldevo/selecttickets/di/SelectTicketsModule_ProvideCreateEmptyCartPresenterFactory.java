/*
 * Dagger factory for the create-empty-cart presenter; both get and the static method call the
 * module's provider method and reject a null result.
 */
package pl.jaldevo.selecttickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.selecttickets.presenter.CreateEmptyCartPresenter;

public final class SelectTicketsModule_ProvideCreateEmptyCartPresenterFactory
        implements Factory<CreateEmptyCartPresenter> {
    private final SelectTicketsModule module;

    public SelectTicketsModule_ProvideCreateEmptyCartPresenterFactory(
            SelectTicketsModule module) {
        this.module = module;
    }

    @Override
    public CreateEmptyCartPresenter get() {
        return provideCreateEmptyCartPresenter(module);
    }

    public static SelectTicketsModule_ProvideCreateEmptyCartPresenterFactory create(
            SelectTicketsModule module) {
        return new SelectTicketsModule_ProvideCreateEmptyCartPresenterFactory(
                module);
    }

    /**
     * Static entry point that the component calls inline, so no factory instance is needed; each
     * call yields a new presenter.
     */
    public static CreateEmptyCartPresenter provideCreateEmptyCartPresenter(SelectTicketsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCreateEmptyCartPresenter());
    }
}
