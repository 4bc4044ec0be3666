/*
 * Keeps the user's login and id in private SharedPreferences and passes the email to the crash
 * reporting helper whenever it is read or written. A login saved before verification is stored
 * with the not-logged-in id, and logout resets only the id.
 */
package pl.jaldevo.login;

import android.content.Context;
import android.content.SharedPreferences;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.login.entity.LoggedUserEntity;
import pl.jaldevo.utils.CrashlyticsHelper;

public class PreferencesPersistentUserRepository implements PersistentUserRepository {

  private final static String USER_ID = "user_id";
  private final static String LOGIN = "user_login";

  private final SharedPreferences sharedPrefs;
  private CrashlyticsHelper crashlyticsHelper;

  public PreferencesPersistentUserRepository(Context context, CrashlyticsHelper crashlyticsHelper) {
    sharedPrefs = context.getSharedPreferences(Bilety24Application.PREFERENCES_NAME, Context.MODE_PRIVATE);
    this.crashlyticsHelper = crashlyticsHelper;
  }

  @Override
  public LoggedUserEntity getLoggedUser() {
    // With nothing stored, the id falls back to NOT_LOGGED_ID.
    final int userId = sharedPrefs.getInt(USER_ID, LoggedUserEntity.NOT_LOGGED_ID);
    final String loggedUserEmail = getLoggedUserEmail();
    crashlyticsHelper.setNewUserEmail(loggedUserEmail);
    return new LoggedUserEntity(loggedUserEmail, userId);
  }

  @Override
  public String getLoggedUserEmail() {
    return sharedPrefs.getString(LOGIN, "");
  }

  /**
   * Save only login, user is not verified yet.
   */
  @Override
  public void saveUserLogin(String userEmail) {
    saveLoggedUser(userEmail, LoggedUserEntity.NOT_LOGGED_ID);
  }

  @Override
  public void saveLoggedUser(String userEmail, int userId) {
    crashlyticsHelper.setNewUserEmail(userEmail);
    // commit writes synchronously, so both values are stored by the time this returns.
    sharedPrefs.edit().putString(LOGIN, userEmail).putInt(USER_ID, userId).commit();
  }

  @Override
  public void logout() {
    crashlyticsHelper.removeUserEmail();
    // The stored login is kept, so getLoggedUserEmail still returns it after logout.
    sharedPrefs.edit().putInt(USER_ID, LoggedUserEntity.NOT_LOGGED_ID).commit();
  }
}
