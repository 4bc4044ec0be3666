/*
 * Holds the HTTPS scheme prefix. toString returns it with the slashes, ready to put in front of a
 * host.
 */
package pl.welrilin.p24lib.util;

public enum UrlScheme {
    HTTPS("https://");

    private final String prefix;

    UrlScheme(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String toString() {
        return prefix;
    }
}
