/*
 * Reports that certificate pinning is on; the answer is constant.
 */
package pl.welrilin.p24lib.settings;

public class SdkConfig {

    public static boolean isCertificatePinningEnabled() {
        return true;
    }
}
