/*
 * Immutable terms reply: the current version number, the terms text, and whether the user has
 * accepted them.
 */
package pl.jaldevo.model;

public class TermsResult {
    public final int currentVersion;
    public final String terms;
    public final boolean accepted;

    public TermsResult(int currentVersion, String terms, boolean accepted) {
        this.currentVersion = currentVersion;
        this.terms = terms;
        this.accepted = accepted;
    }
}
