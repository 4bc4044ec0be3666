/*
 * Base class for turning a raw JSON response string into a typed result.
 */
package pl.jaldevo.networking;

public abstract class NetworkResultParser<T> {
    public abstract T crateFromJsonString(String jsonResult);
}
