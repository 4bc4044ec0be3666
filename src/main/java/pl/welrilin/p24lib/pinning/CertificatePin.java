package pl.welrilin.p24lib.pinning;

/**
 * One host with one fingerprint accepted for it; PinStore groups these by host.
 */
public class CertificatePin {

    final String host;
    // SHA-1 fingerprint of the certificate, "aa:bb:..." in lower case
    final String fingerprint;

    public CertificatePin(String host, String fingerprint) {
        this.host = host;
        this.fingerprint = fingerprint;
    }
}
