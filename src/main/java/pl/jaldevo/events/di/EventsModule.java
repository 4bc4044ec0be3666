/*
 * Supplies the events screen's controller, interactor, presenter, flow controller and logged-user
 * pieces. It holds the activity and both views given at construction, so one module belongs to one
 * screen. Singleton methods give one object per component, while the logged-user controller and
 * presenter are new on every request.
 */
package pl.jaldevo.events.di;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.jaldevo.events.EventsController;
import pl.jaldevo.events.EventsControllerImpl;
import pl.jaldevo.events.EventsInteractor;
import pl.jaldevo.events.EventsPresenter;
import pl.jaldevo.events.EventsPresenterImpl;
import pl.jaldevo.events.controller.GetEventsLoggedUserController;
import pl.jaldevo.events.flowcontroller.EventsFlowController;
import pl.jaldevo.events.presenter.EventsLoggedUserPresenter;
import pl.jaldevo.events.presenter.EventsLoggedUserPresenterImpl;
import pl.jaldevo.events.repository.EventsRepository;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.events.uc.GetLoggedUserUseCase;
import pl.jaldevo.events.ui.EventsFragmentView;
import pl.jaldevo.events.ui.EventsView;
import pl.jaldevo.libs.EventBus;

@Module
public class EventsModule {

    private EventsFragmentView fragmentView;
    private EventsView view;
    private Activity activity;

    /**
     * All three references are stored for the provider methods below, and nothing here checks them
     * for null.
     */
    public EventsModule(Activity activity, EventsFragmentView fragmentView, EventsView view) {
        this.activity = activity;
        this.fragmentView = fragmentView;
        this.view = view;
    }

    @Provides
    @Singleton
    public EventsController provideEventsController(EventsInteractor interactor, EventsPresenter presenter) {
        return new EventsControllerImpl(interactor, presenter);
    }

    @Provides
    @Singleton
    public EventsInteractor provideEventsInteractor(EventsRepository eventsRepository, SelectedEventRepository selectedEventRepository, EventBus eventBus) {
        return new EventsInteractor(eventsRepository, selectedEventRepository, eventBus);
    }

    @Provides
    @Singleton
    public EventsPresenter provideEventsPresenter(EventBus eventBus) {
        // The presenter works with the fragment view, not with the activity's EventsView.
        return new EventsPresenterImpl(this.fragmentView, eventBus);
    }

    @Provides
    @Singleton
    public EventsFlowController provideEventsFlowController() {
        return new EventsFlowController(this.activity);
    }

    @Provides
    public GetEventsLoggedUserController provideGetEventsLoggedUserController(GetLoggedUserUseCase useCase, EventsLoggedUserPresenter presenter) {
        // Uses the activity's EventsView, so the logged-user controller is bound to a different
        // view than the events presenter.
        return new GetEventsLoggedUserController(useCase, presenter, this.view);
    }

    @Provides
    public EventsLoggedUserPresenter provideEventsLoggedUserPresenter() {
        // Unscoped, so each controller gets its own presenter.
        return new EventsLoggedUserPresenterImpl();
    }

}
