/*
 * Holds fixed host-to-fingerprint pins and hands them to CertificatePinner once. A host may list
 * several fingerprints, and one fingerprint can appear under more than one host.
 */
package pl.welrilin.p24lib.pinning;

public class PinningConfig {

    private static boolean initialized;

    private static final CertificatePin[] pins = new CertificatePin[]{
            new CertificatePin("secure.welrilin.pl", "7e:2f:3a:4f:8f:e8:fa:8a:57:30:ae:ca:02:96:96:63:7e:98:6f:3f"),
            new CertificatePin("secure.welrilin.pl", "9e:84:8f:52:57:5c:6b:1a:69:d6:ab:62:e0:28:8b:fa:d4:a5:56:4e"),
            new CertificatePin("ssl.welrilin.pl", "ae:c1:3c:dd:5e:a6:a3:99:8a:ec:14:ac:33:1a:d9:6b:ed:bb:77:0f"),
            new CertificatePin("ssl.welrilin.pl", "1f:b8:6b:11:68:ec:74:31:54:06:2e:8c:9c:c5:b1:71:a4:b7:cc:b4"),
            new CertificatePin("ssl.welrilin.pl", "40:ce:f3:04:6c:91:6e:d7:ae:55:7f:60:e7:68:42:82:8b:51:de:53"),
            new CertificatePin("openid.welrilin.pl", "1f:b8:6b:11:68:ec:74:31:54:06:2e:8c:9c:c5:b1:71:a4:b7:cc:b4")
    };

    /**
     * The flag makes repeat calls no-ops. If pinning was disabled during the first call, later
     * calls do not pass the pins again.
     */
    public static void initialize() {
        if (!initialized) {
            CertificatePinner.setPins(pins);
            initialized = true;
        }
    }
}
