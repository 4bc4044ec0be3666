/*
 * Dagger module for the select-tickets screen that keeps the activity and view given at
 * construction and builds the screen's objects from them. The flow controller gets the activity,
 * while the presenter and the create-empty-cart controller get the view. The interactor and both
 * controllers receive their other collaborators as parameters supplied by the component. No method
 * here is scoped, so each request builds a new object.
 */
package pl.jaldevo.selecttickets.di;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.selecttickets.SelectTicketsController;
import pl.jaldevo.selecttickets.SelectTicketsControllerImpl;
import pl.jaldevo.selecttickets.SelectTicketsFlowController;
import pl.jaldevo.selecttickets.SelectTicketsInteractor;
import pl.jaldevo.selecttickets.SelectTicketsPresenter;
import pl.jaldevo.selecttickets.SelectTicketsPresenterImpl;
import pl.jaldevo.selecttickets.controller.CreateEmptyCartController;
import pl.jaldevo.selecttickets.presenter.CreateEmptyCartPresenter;
import pl.jaldevo.selecttickets.presenter.CreateEmptyCartPresenterImpl;
import pl.jaldevo.selecttickets.uc.CreateEmptyCartUseCase;
import pl.jaldevo.selecttickets.ui.SelectTicketsView;

@Module
public class SelectTicketsModule {

    /**
     * Kept for the module's whole life; every object built here that needs an activity or a view
     * gets these same two.
     */
    private Activity activity;
    private SelectTicketsView view;

    public SelectTicketsModule(Activity activity, SelectTicketsView view) {
        this.activity = activity;
        this.view = view;
    }

    @Provides
    public SelectTicketsFlowController provideSelectTicketsFlowController() {
        return new SelectTicketsFlowController(activity);
    }

    @Provides
    public SelectTicketsController provideSelectTicketsController(SelectTicketsInteractor interactor, SelectTicketsPresenter presenter) {
        return new SelectTicketsControllerImpl(interactor, presenter);
    }

    @Provides
    public SelectTicketsInteractor provideSelectTicketsInteractor(SelectedEventRepository selectedEventRepository, EventBus eventBus) {
        return new SelectTicketsInteractor(selectedEventRepository, eventBus);
    }

    @Provides
    public SelectTicketsPresenter provideSelectTicketsPresenter(EventBus eventBus) {
        // This same view object also goes to the create-empty-cart controller below.
        return new SelectTicketsPresenterImpl(view, eventBus);
    }

    @Provides
    public CreateEmptyCartController provideCreateEmptyCartController(CreateEmptyCartUseCase createEmptyCartUseCase, CreateEmptyCartPresenter createEmptyCartPresenter) {
        return new CreateEmptyCartController(createEmptyCartUseCase, createEmptyCartPresenter, view);
    }

    @Provides
    public CreateEmptyCartPresenter provideCreateEmptyCartPresenter() {
        // Takes no dependencies, so the component can call it directly without any providers.
        return new CreateEmptyCartPresenterImpl();

    }

}
