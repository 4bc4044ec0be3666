/*
 * Turns an exception into text for the user: an IOException becomes the localized connection error
 * string, and any other exception gives its own message, which may be null.
 */
package pl.jaldevo.networking;

import android.content.Context;

import java.io.IOException;

import pl.jaldevo.R;

public class ErrorMessagePresenter {

    private Context context;

    public ErrorMessagePresenter(Context context) {
        this.context = context;
    }

    public String present(Exception e) {
        String message = "";
        if (e instanceof IOException) {
            message = context.getString(R.string.connection_error);
        } else {
            message = e.getMessage();
        }
        return message;
    }
}
