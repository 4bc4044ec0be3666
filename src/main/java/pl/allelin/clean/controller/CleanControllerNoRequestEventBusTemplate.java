/*
 * Starts a use case that takes no request and waits for its response model on the event bus.
 * handle registers this controller and then runs the use case. onEvent keeps only responses whose
 * simple class name matches, passes them to the presenter, and posts the resulting view model to
 * the main-thread handler.
 */
package pl.allelin.clean.controller;

import org.greenrobot.eventbus.Subscribe;

import pl.jaldevo.libs.EventBus;
import pl.allelin.clean.event.ResponseModelEvent;
import pl.allelin.clean.presenter.CleanPresenter;
import pl.allelin.clean.uc.CleanNoRequestUseCase;
import pl.allelin.clean.ui.CleanView;

/**
 * Template class used for communication between GetXXXActivity and GetXXXUseCase.
 * The use case takes no request; the response model arrives through the event bus.
 */
public abstract class CleanControllerNoRequestEventBusTemplate<Uc extends CleanNoRequestUseCase, Pr extends CleanPresenter<Rp, Vm>, Rp, Vm> extends EventBusCleanController<Vm> {
    protected Uc useCase;
    protected Pr presenter;

    public CleanControllerNoRequestEventBusTemplate(EventBus eventBus, Uc useCase, Pr presenter, CleanView view, String responseModelClassName) {
        super(eventBus, responseModelClassName);
        this.useCase = useCase;
        this.presenter = presenter;
        this.view = view;
    }

    /**
     * Execute use case logic.
     */
    public void handle() {
        // Registering before execute lets a response posted during execute still reach onEvent.
        registerEventBus();
        useCase.execute();
    }

    @Subscribe
    public synchronized void onEvent(ResponseModelEvent<Rp> event) {
        if (!isSubscribedEventResponseModel(event.responseModel))
            return;

        // A final event ends the subscription, while an event with waitForNextEvent set keeps the
        // controller registered for later responses.
        if (!event.isWaitForNextEvent())
            unregisterEventBus();

        presenter.present(event.responseModel);

        synchronized (viewLock) {
            if (view != null) {
                PresentRunnable runnable = new PresentRunnable(presenter.getViewModel());
                // view is checked again because onDestroy may clear it between posting and
                // running.
                runnable.doOnComplete(() -> {
                    if (view != null) {
                        if (!event.isWaitForNextEvent())
                            view.unregisterController(this);
                    }
                });
                handler.post(runnable);
            }
        }
    }

}
