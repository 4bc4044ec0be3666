package pl.jaldevo.model.apiinput;

/**
 * Base of request inputs that carry their web method name.
 */
public abstract class WebServiceInputObject {
    /**
     * Stays null unless a subclass assigns it; the getter returns it unchanged.
     */
    protected String webMethodName;

    public String getWebMethodName() {
        return webMethodName;
    }

    protected abstract String getChecksum();
}
