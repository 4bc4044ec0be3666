/*
 * Callback pair for a NetworkTask: either the parsed result, or the request params together with
 * the error.
 */
package pl.jaldevo.networking;

public interface NetworkTaskListener<T> {
    void onSuccess(T result);

    void onError(WebServiceParams webServiceParams, Exception e);
}
