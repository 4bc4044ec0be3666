package pl.jaldevo.model;

import org.json.JSONException;

/**
 * Base of models built from a web service reply; subclasses parse the reply themselves, and a
 * null reply is allowed.
 */
public abstract class WebServiceResponseObject {

    /**
     * Does nothing itself; the throws clause lets subclass parsing fail.
     */
    public WebServiceResponseObject(String json) throws JSONException {
    }
}
