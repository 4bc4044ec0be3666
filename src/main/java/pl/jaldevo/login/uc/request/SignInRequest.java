/*
 * Holds the login and password text read from the sign-in form, handed to LoginController.
 */
package pl.jaldevo.login.uc.request;

public class SignInRequest {

  public String login;
  public String password;

  public SignInRequest(String login, String password) {
    this.login = login;
    this.password = password;
  }
}
