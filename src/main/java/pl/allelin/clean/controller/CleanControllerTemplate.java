package pl.allelin.clean.controller;

import pl.allelin.clean.presenter.CleanPresenter;
import pl.allelin.clean.uc.CleanPresenterUseCase;
import pl.allelin.clean.ui.CleanView;

/**
 * Template class used for communication between GetXXXActivity and GetXXXUseCase.
 * The use case fills the presenter directly.
 */
public abstract class CleanControllerTemplate<Uc extends CleanPresenterUseCase<Rq, Pr>, Pr extends CleanPresenter<Rp, Vm>, Rq, Rp, Vm> extends ReflectionCleanController<Vm> {
    protected Uc useCase;
    protected Pr presenter;

    /**
     * The use case fills this presenter synchronously, so the view model is ready when execute
     * returns.
     */
    public CleanControllerTemplate(Uc useCase, Pr presenter, CleanView view) {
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
        // Blocks the caller and then shows the result directly, so it must run on the thread
        // allowed to touch the view.
        useCase.execute(request, presenter);

        synchronized (viewLock) {
            if (view != null) {
                presentViewModel(presenter.getViewModel());
                // Single result: after one presentation the controller detaches from the view.
                view.unregisterController(this);
            }
        }
    }
}
