/*
 * Bundles the raw sign-up form fields and the terms checkbox state for SignUpController. Nothing
 * is validated here, so empty or mismatched passwords are passed through unchanged.
 */
package pl.jaldevo.login.uc.request;

public class SignUpRequestModel {

  public final String login;
  public final String password;
  public final String repeatedPassword;
  public final String phone;
  public boolean termsAccepted;

  public SignUpRequestModel(String login, String password, String repeatedPassword, String phone, boolean termsAccepted) {
    this.login = login;
    this.password = password;
    this.repeatedPassword = repeatedPassword;
    this.phone = phone;
    this.termsAccepted = termsAccepted;
  }
}
