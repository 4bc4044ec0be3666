/*
 * Pairs a signed-in user's login with a numeric id in a mutable holder.
 */
package pl.jaldevo.login.uc.request;

public class SignedInUserRequest {

  public String login;
  public int id;


  public SignedInUserRequest(String login, int id) {
    this.login = login;
    this.id = id;
  }
}
