package pl.allelin.clean.controller;

import pl.allelin.clean.presenter.CleanPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;
import pl.allelin.clean.ui.CleanView;

/**
 * Template class used for communication between GetXXXActivity and GetXXXUseCase.
 * The use case takes no request and fills the presenter directly.
 */
public abstract class CleanControllerNoRequestTemplate<Uc extends CleanNoRequestPresenterUseCase<Pr>, Pr extends CleanPresenter<Rp, Vm>, Rp, Vm> extends ReflectionCleanController<Vm> {
    protected Uc useCase;
    protected Pr presenter;

    /**
     * The use case writes into this presenter synchronously, so handle can read the view model
     * right after execute.
     */
    public CleanControllerNoRequestTemplate(Uc useCase, Pr presenter, CleanView view) {
        this.useCase = useCase;
        this.presenter = presenter;
        this.view = view;
    }

    /**
     * Execute use case logic.
     */
    public void handle() {
        // Runs on the calling thread; the view is shown directly, not posted, so call this from
        // the UI thread.
        useCase.execute(presenter);

        synchronized (viewLock) {
            if (view != null) {
                presentViewModel(presenter.getViewModel());
                // One-shot: the controller unregisters itself once the result is shown, unless the
                // view was already destroyed.
                view.unregisterController(this);
            }
        }
    }
}
