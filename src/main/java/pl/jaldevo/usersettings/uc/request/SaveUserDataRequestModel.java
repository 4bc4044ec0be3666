/*
 * Holds raw user input for SaveUserDataUseCaseImpl; unset fields stay null.
 */
package pl.jaldevo.usersettings.uc.request;

public class SaveUserDataRequestModel {
	public String password;
	public String repeatedPassword;
	public String phone;
}
