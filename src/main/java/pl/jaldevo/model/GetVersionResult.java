/*
 * Server reply for a version check: the newest version number and a compatibility flag.
 */
package pl.jaldevo.model;

public class GetVersionResult {
    public final int versionNumber;
    public final boolean compatibility;

    public GetVersionResult(int versionNumber, boolean compatibility) {
        this.versionNumber = versionNumber;
        this.compatibility = compatibility;
    }
}
