/*
 * Forwards screen events. onViewCreated asks the interactor for the selected event, and onCreate
 * and onDestroy go to the interactor first, then to the presenter.
 */
package pl.jaldevo.selecttickets;

public class SelectTicketsControllerImpl implements SelectTicketsController {

    private SelectTicketsInteractor interactor;
    private SelectTicketsPresenter presenter;

    public SelectTicketsControllerImpl(SelectTicketsInteractor interactor, SelectTicketsPresenter presenter) {
        this.interactor = interactor;
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated() {
        interactor.getSelectedEvent();
    }

    @Override
    public void onCreate() {
        interactor.onCreate();
        presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        interactor.onDestroy();
        presenter.onDestroy();
    }
}
