/*
 * Account operations whose results are delivered asynchronously rather than returned.
 */
package pl.jaldevo.login;

import pl.jaldevo.vo.EmailValueObject;

public interface LoginRepository {
  void checkLogin(String login, String password);

  void signUp(String login, String password, String regulationsId);

  void resetPassword(EmailValueObject email);
}
