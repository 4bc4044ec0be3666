/*
 * Dagger factory for the select-tickets controller binding. An instance resolves the interactor
 * and presenter providers on each get and hands both to the module method. The static
 * provideSelectTicketsController takes ready objects and is the path the component uses when it
 * assembles the controller itself. Either way, a null result from the module is rejected.
 */
package pl.jaldevo.selecttickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.selecttickets.SelectTicketsController;
import pl.jaldevo.selecttickets.SelectTicketsInteractor;
import pl.jaldevo.selecttickets.SelectTicketsPresenter;

public final class SelectTicketsModule_ProvideSelectTicketsControllerFactory implements Factory<SelectTicketsController> {
    private final SelectTicketsModule module;
    private final Provider<SelectTicketsInteractor> selectTicketsInteractorProvider;
    private final Provider<SelectTicketsPresenter> selectTicketsPresenterProvider;

    public SelectTicketsModule_ProvideSelectTicketsControllerFactory(SelectTicketsModule module, Provider<SelectTicketsInteractor> selectTicketsInteractorProvider, Provider<SelectTicketsPresenter> selectTicketsPresenterProvider) {
        this.module = module;
        this.selectTicketsInteractorProvider = selectTicketsInteractorProvider;
        this.selectTicketsPresenterProvider = selectTicketsPresenterProvider;
    }

    /**
     * Resolves both providers on every call, so each controller is built over whatever interactor
     * and presenter those providers return at that moment.
     */
    @Override
    public SelectTicketsController get() {
        return provideSelectTicketsController(module, selectTicketsInteractorProvider.get(), selectTicketsPresenterProvider.get());
    }

    /**
     * Only stores the module and the two providers; nothing is built until get is called.
     */
    public static SelectTicketsModule_ProvideSelectTicketsControllerFactory create(SelectTicketsModule module, Provider<SelectTicketsInteractor> selectTicketsInteractorProvider, Provider<SelectTicketsPresenter> selectTicketsPresenterProvider) {
        return new SelectTicketsModule_ProvideSelectTicketsControllerFactory(module, selectTicketsInteractorProvider, selectTicketsPresenterProvider);
    }

    /**
     * checkNotNullFromProvides throws when the module method returns null, so the injected
     * controller field is never set to null.
     */
    public static SelectTicketsController provideSelectTicketsController(SelectTicketsModule instance, SelectTicketsInteractor selectTicketsInteractor, SelectTicketsPresenter selectTicketsPresenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideSelectTicketsController(selectTicketsInteractor, selectTicketsPresenter));
    }
}
