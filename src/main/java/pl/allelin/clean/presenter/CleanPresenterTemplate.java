/*
 * Presenter base that only stores the view model subclasses build in present.
 */
package pl.allelin.clean.presenter;

public abstract class CleanPresenterTemplate<Rp, Vm> implements CleanPresenter<Rp, Vm> {
    protected Vm viewModel;

    @Override
    public Vm getViewModel() {
        return viewModel;
    }
}
