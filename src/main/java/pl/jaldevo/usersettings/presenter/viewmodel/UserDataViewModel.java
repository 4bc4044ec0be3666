/*
 * Display state for the loaded settings: error flags and message, email, phone and progress
 * visibility.
 */
package pl.jaldevo.usersettings.presenter.viewmodel;

public class UserDataViewModel {

    public boolean showError;
    public String errorMessage;
    public int progressVisibility;
    public String email;
    public String phone;
    public boolean showSessionExpired;

}
