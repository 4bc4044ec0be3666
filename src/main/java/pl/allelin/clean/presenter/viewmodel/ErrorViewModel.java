/*
 * Plain holder of visibility flags and an error message for an error-aware screen.
 */
package pl.allelin.clean.presenter.viewmodel;

public class ErrorViewModel {

    public int contentVisibility, loadingVisibility, errorsVisibility, connectionErrorVisibility, errorVisibility;

    public String errorMessage;
}
