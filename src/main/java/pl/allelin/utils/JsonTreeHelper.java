/*
 * Turns an object into Gson JSON and then Base64 text, and decodes such text back into an object
 * of a given class.
 */
package pl.allelin.utils;

import com.google.gson.Gson;

import pl.jaldevo.utils.base64.Base64;

public class JsonTreeHelper {

    public static String getBase64JsonTree(Gson gson, Object object) {
        String jsonTree = gson.toJsonTree(object).toString();
        // getBytes and the String constructor use the platform default charset, so encoding and
        // decoding should run with the same one.
        return new String(Base64.encodeBase64(jsonTree.getBytes()));
    }

    public static <T> T getObjectFromBase64Json(Gson gson, String extraJson, Class<T> cls) {
        // A missing extra yields null rather than an exception.
        if (extraJson == null) {
            return null;
        }
        return gson.fromJson(new String(Base64.decodeBase64(extraJson)), cls);
    }
}
