package pl.allelin.clean.controller;

import org.greenrobot.eventbus.Subscribe;

import pl.jaldevo.libs.EventBus;
import pl.allelin.clean.event.ResponseModelEvent;
import pl.allelin.clean.presenter.CleanPresenter;
import pl.allelin.clean.uc.CleanUseCase;
import pl.allelin.clean.ui.CleanView;

/**
 * Template class used for communication between GetXXXActivity and GetXXXUseCase.
 * The response model arrives through the event bus.
 */
public abstract class CleanControllerEventBusTemplate<Uc extends CleanUseCase<Rq>, Pr extends CleanPresenter<Rp, Vm>, Rq, Rp, Vm> extends EventBusCleanController {
    protected Uc useCase;
    protected Pr presenter;

    /**
     * Passes the raw CleanView; responseModelClassName must equal the simple class name of the
     * response model this controller accepts.
     */
    public CleanControllerEventBusTemplate(EventBus eventBus, Uc useCase, Pr presenter, CleanView view, String responseModelClassName) {
        super(eventBus, responseModelClassName);
        this.useCase = useCase;
        this.presenter = presenter;
        this.view = view;
    }

    /**
     * Use case contains request (Rq).
     * <p>
     * Execute use case logic.
     *
     * @param request Request data that rerouted to use case.
     */
    public void handle(Rq request) {
        // Registers before executing, so a response posted synchronously by the use case is not
        // missed.
        registerEventBus();
        useCase.execute(request);
    }

    @Subscribe
    public synchronized void onEvent(ResponseModelEvent<Rp> event) {
        // Every registered controller receives every ResponseModelEvent; only the one whose simple
        // class name matches continues.
        if (!isSubscribedEventResponseModel(event.responseModel))
            return;

        // Events marked waitForNextEvent keep the subscription so later responses still arrive.
        if (!event.isWaitForNextEvent())
            unregisterEventBus();

        presenter.present(event.responseModel);

        // Held so onDestroy cannot clear the view between the null check and building the
        // runnable.
        synchronized (viewLock) {
            if (view != null) {
                PresentRunnable runnable = new PresentRunnable(presenter.getViewModel());
                // Unregistration from the view happens only after the view model was shown, and
                // only on the final event.
                runnable.doOnComplete(() -> {
                    if (view != null && !event.isWaitForNextEvent())
                        view.unregisterController(this);
                });
                // Presentation is deferred to the main thread; the view is rechecked inside
                // presentViewModel when it runs.
                handler.post(runnable);
            }
        }
    }

}
