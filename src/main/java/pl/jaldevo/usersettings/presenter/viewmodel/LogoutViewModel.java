/*
 * Tells the screen whether it should close after logout.
 */
package pl.jaldevo.usersettings.presenter.viewmodel;

public class LogoutViewModel {

    public boolean closeWithLogout;

}
