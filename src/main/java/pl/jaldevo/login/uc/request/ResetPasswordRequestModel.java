/*
 * Carries the email address entered for a password reset to ResetPasswordController.
 */
package pl.jaldevo.login.uc.request;

public class ResetPasswordRequestModel {

  public String email;

  public ResetPasswordRequestModel(String email) {
    this.email = email;
  }
}
