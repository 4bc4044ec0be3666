/*
 * Dagger factory for the create-empty-cart controller binding. An instance pulls a use case and a
 * presenter from its providers on each get and passes them to the module method. The static
 * provideCreateEmptyCartController does the same with ready objects and is what the component
 * calls inline. Both paths reject a null result from the module.
 */
package pl.jaldevo.selecttickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.selecttickets.controller.CreateEmptyCartController;
import pl.jaldevo.selecttickets.presenter.CreateEmptyCartPresenter;
import pl.jaldevo.selecttickets.uc.CreateEmptyCartUseCase;

public final class SelectTicketsModule_ProvideCreateEmptyCartControllerFactory implements Factory<CreateEmptyCartController> {
    private final SelectTicketsModule module;
    private final Provider<CreateEmptyCartUseCase> useCaseProvider;
    private final Provider<CreateEmptyCartPresenter> presenterProvider;

    public SelectTicketsModule_ProvideCreateEmptyCartControllerFactory(
            SelectTicketsModule module, Provider<CreateEmptyCartUseCase> useCaseProvider, Provider<CreateEmptyCartPresenter> presenterProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Queries both providers on every call, so each controller gets new collaborators unless those
     * providers cache.
     */
    @Override
    public CreateEmptyCartController get() {
        return provideCreateEmptyCartController(module, useCaseProvider.get(), presenterProvider.get());
    }

    /**
     * create only stores the providers; nothing is resolved until get runs.
     */
    public static SelectTicketsModule_ProvideCreateEmptyCartControllerFactory create(
            SelectTicketsModule module, Provider<CreateEmptyCartUseCase> useCaseProvider, Provider<CreateEmptyCartPresenter> presenterProvider) {
        return new SelectTicketsModule_ProvideCreateEmptyCartControllerFactory(
                module, useCaseProvider, presenterProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module method returns null, so callers never receive
     * a null controller.
     */
    public static CreateEmptyCartController provideCreateEmptyCartController(
            SelectTicketsModule instance, CreateEmptyCartUseCase createEmptyCartUseCase, CreateEmptyCartPresenter createEmptyCartPresenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideCreateEmptyCartController(
                createEmptyCartUseCase, createEmptyCartPresenter));
    }
}
