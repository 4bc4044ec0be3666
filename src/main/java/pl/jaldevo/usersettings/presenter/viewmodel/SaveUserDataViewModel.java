/*
 * Display state for the save flow. Each presenter call fills a new instance, so only one branch's
 * error, focus or result fields are set, alongside progressVisibility.
 */
package pl.jaldevo.usersettings.presenter.viewmodel;

public class SaveUserDataViewModel {

    public boolean showSaved;
    public boolean showNotSaved;
    public boolean showSavingError;

    public String passwordError;
    public boolean requestFocusToPassword;

    public String repeatedPasswordError;
    public boolean requestFocusToRepeatedPassword;

    public String phoneError;
    public boolean requestFocusToPhone;

    public int progressVisibility;

    public String savingErrorMessage;
    public String notSavedError;
}
