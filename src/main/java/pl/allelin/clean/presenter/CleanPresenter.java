/*
 * Turns a response model into a view model that getViewModel returns.
 */
package pl.allelin.clean.presenter;

public interface CleanPresenter<Rp, Vm> {
    Vm getViewModel();

    void present(Rp response);

}
