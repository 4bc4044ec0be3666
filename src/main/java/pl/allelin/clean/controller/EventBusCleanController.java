/*
 * Adds event bus subscription to the reflection controller. Subclasses register before starting
 * work and unregister when done or in onDestroy, and they filter incoming responses by simple
 * class name. PresentRunnable carries a view model to the main-thread handler and runs an optional
 * follow-up after showing it.
 */
package pl.allelin.clean.controller;

import pl.jaldevo.libs.EventBus;

/**
 * Base Controller for send broadcast event bus
 */
public abstract class EventBusCleanController<Vm> extends BaseCleanController<Vm> implements CleanController {
    protected EventBus eventBus;
    protected String responseModelClass;

    public EventBusCleanController(EventBus eventBus, String responseModelClass) {
        this.eventBus = eventBus;
        this.responseModelClass = responseModelClass;
    }

    /**
     * Leaves responseModelClass null, so no response matches until setResponseModelClass is
     * called.
     */
    public EventBusCleanController(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    protected void registerEventBus() {
        eventBus.register(this);
    }

    protected void unregisterEventBus() {
        eventBus.unregister(this);
    }

    /**
     * Matches the response model by its simple class name.
     */
    protected boolean isSubscribedEventResponseModel(Object responseModel) {
        // Expects a non-null response model. For example, a MyResponse instance matches only when
        // responseModelClass equals "MyResponse".
        return responseModel.getClass().getSimpleName().equals(responseModelClass);
    }

    /**
     * @param responseModelClass "ResponseModelName.class.getSimpleName()"
     */
    public void setResponseModelClass(String responseModelClass) {
        this.responseModelClass = responseModelClass;
    }

    @Override
    public void onDestroy() {
        // Clears the view first, then drops the subscription.
        super.onDestroy();
        unregisterEventBus();
    }

    protected class PresentRunnable implements Runnable {
        private Vm viewModel;
        private Runnable onComplete;

        public PresentRunnable(Vm viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void run() {
            presentViewModel(viewModel);
            if (onComplete != null)
                onComplete.run();
        }

        public void doOnComplete(Runnable onComplete) {
            this.onComplete = onComplete;
        }
    }

}
