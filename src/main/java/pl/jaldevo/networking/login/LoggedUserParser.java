/*
 * Adapts LoggedUser's static JSON factory to the NetworkResultParser contract, so a malformed
 * response yields null.
 */
package pl.jaldevo.networking.login;

import pl.jaldevo.networking.NetworkResultParser;

public class LoggedUserParser extends NetworkResultParser<LoggedUser> {

    @Override
    public LoggedUser crateFromJsonString(String jsonResponse) {
        return LoggedUser.createFromJsonString(jsonResponse);
    }

}
