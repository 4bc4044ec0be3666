/*
 * Persists the current user's login and id, and clears them on logout.
 */
package pl.jaldevo.login;

import pl.jaldevo.login.entity.LoggedUserEntity;

public interface PersistentUserRepository {
  LoggedUserEntity getLoggedUser();

  String getLoggedUserEmail();

  void saveLoggedUser(String userEmail, int userId);

  void logout();

  void saveUserLogin(String login);
}
