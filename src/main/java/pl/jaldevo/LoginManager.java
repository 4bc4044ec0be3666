/*
 * Keeps the logged-in user's id and login in static fields backed by the app's SharedPreferences
 * file, loaded when the class is first used. isLogged and getUserId reload from preferences on
 * every call, so the stored values win over the in-memory ones. Logging in with a different id
 * first logs out, which deletes the previous user's tickets from the local database before the new
 * id is saved. Preferences are reached through Bilety24Application.getContext, so the class must
 * not be used before that context is set.
 */
package pl.jaldevo;

import android.content.Context;
import android.content.SharedPreferences;

import pl.jaldevo.database.DatabaseHelper;

public class LoginManager {
    private static int userId;
    private static String userLogin = "";

    static {
        loadPersistentLoginData();

    }

    /**
     * Compares with the id currently in memory. Example: with 5 stored, login(7) deletes user 5's
     * tickets, clears the stored id, then saves 7, while login(5) only rewrites 5.
     */
    public static void login(int id) {
        if (id != userId) {
            logout();
        }
        userId = id;
        savePersistentLoginData();
    }

    /**
     * A null login is ignored. The saved login survives logout, since only the user id key is
     * removed.
     */
    public static void saveEmail(String login) {
        if (login != null) {
            userLogin = login;
        } else {
            return;
        }
        SharedPreferences.Editor editor =
                Bilety24Application.getContext().getSharedPreferences(Bilety24Application.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(SavedPrefsModel.USER_LOGIN, userLogin);
        editor.commit();
    }

    public static String getEmail() {
        return userLogin;
    }

    public static void logout() {
        DatabaseHelper databaseHelper = new DatabaseHelper(Bilety24Application.getContext());
        if (isLogged()) {
            databaseHelper.clearTicketsById(getUserId());
        }
        clearLoginData();
        clearPersistentLoginData();
    }

    public static boolean isLogged() {
        loadPersistentLoginData();
        return userId != 0;
    }

    public static int getUserId() {
        loadPersistentLoginData();
        return userId;
    }

    private static void clearLoginData() {
        userId = 0;
    }

    /**
     * Writes the in-memory userId as it is, without reloading from preferences. A zero id
     * clears the stored id instead.
     */
    private static void savePersistentLoginData() {
        if (userId == 0) {
            clearPersistentLoginData();
            return;
        }
        SharedPreferences.Editor editor =
                Bilety24Application.getContext().getSharedPreferences(Bilety24Application.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(SavedPrefsModel.USER_ID, userId);
        editor.commit();
    }

    private static void loadPersistentLoginData() {
        SharedPreferences preferences =
                Bilety24Application.getContext().getSharedPreferences(Bilety24Application.PREFERENCES_NAME, Context.MODE_PRIVATE);
        userId = preferences.getInt(SavedPrefsModel.USER_ID, 0);
        userLogin = preferences.getString(SavedPrefsModel.USER_LOGIN, "");
    }

    private static void clearPersistentLoginData() {
        SharedPreferences.Editor editor =
                Bilety24Application.getContext().getSharedPreferences(Bilety24Application.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(SavedPrefsModel.USER_ID);
        editor.commit();
    }

    public class SavedPrefsModel {
        public static final String USER_ID = "user_id";
        public static final String USER_LOGIN = "userLogin";
    }
}
