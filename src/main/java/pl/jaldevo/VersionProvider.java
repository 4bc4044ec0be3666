package pl.jaldevo;

import pl.jaldevo.model.GetVersionResult;

/**
 * Keeps the server's answer about the newest app version for this process.
 */
public class VersionProvider {

    private static VersionProvider instance;

    private GetVersionResult versionResult;

    /**
     * Created once per process; the lock keeps two threads from making two instances.
     */
    public static synchronized VersionProvider getInstance() {
        if (instance == null) {
            instance = new VersionProvider();
        }
        return instance;
    }

    /**
     * Null until GetVersionService has an answer, and again after nullify.
     */
    public GetVersionResult getVersionResult() {
        return versionResult;
    }

    public void setVersionResult(GetVersionResult versionResult) {
        this.versionResult = versionResult;
    }

    /**
     * Clears only the result; the instance itself stays and is reused.
     */
    public void nullify() {
        versionResult = null;
    }
}
