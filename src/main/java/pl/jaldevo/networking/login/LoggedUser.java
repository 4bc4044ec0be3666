/*
 * Represents a user after login, built either from a login response JSON or directly from an email
 * and id. The parsed id is read from result.result.user_mobile_id and also serves as the logged-in
 * flag, where zero means not logged.
 */
package pl.jaldevo.networking.login;

import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.login.entity.LoggedUserEntity;

public class LoggedUser extends LoggedUserEntity {

    /**
     * Every JSONException is caught, so a malformed response, a missing nested result object or a
     * missing integer id gives null instead of an exception.
     */
    public static LoggedUser createFromJsonString(String jsonResponse) {
        try {
            final JSONObject res = new JSONObject(jsonResponse);
            final JSONObject result = res.getJSONObject("result").getJSONObject("result");
            return new LoggedUser(
                    result.getInt("user_mobile_id")
            );
        } catch (JSONException e) {

        }

        return null;
    }

    private LoggedUser(int userId) {
        super(userId);
    }

    @Override
    public String toString() {
        return "LoginUserResult [user_mobile_id=" + id + "]";
    }

    @Override
    public boolean isLogged() {
        // An id of zero counts as not logged, so a response carrying user_mobile_id 0 still yields
        // an object, and LoginTask treats that object as a failure.
        return id != 0;
    }

    public static LoggedUser create(String email, int userId) {
        final LoggedUser loggedUser = new LoggedUser(userId);
        // login is assigned only in this factory; createFromJsonString never sets it.
        loggedUser.login = email;
        return loggedUser;
    }

}
