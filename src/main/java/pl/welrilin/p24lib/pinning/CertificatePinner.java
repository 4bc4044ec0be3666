/*
 * Checks HTTPS hosts against per-host certificate fingerprints held in a shared static PinStore.
 * setPins must run first, and it stores pins only when SdkConfig enables pinning. Until then no
 * host counts as pinned, so both verify methods accept every host. verifyUri opens its own
 * connection to the URI's host, while verifyConnection checks a connection the caller already has.
 * For a pinned host, either method needs a server certificate that matches one of that host's
 * pins, and any exception makes it return false.
 */
package pl.welrilin.p24lib.pinning;

import android.net.Uri;

import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

import pl.welrilin.p24lib.settings.SdkConfig;
import pl.welrilin.p24lib.util.UrlScheme;

public class CertificatePinner {

    /**
     * Stays null until setPins runs with pinning enabled, and isInitialized reads it for that
     * state.
     */
    private static PinStore pinStore;

    public static void setPins(CertificatePin[] pins) {
        if (SdkConfig.isCertificatePinningEnabled()) {
            pinStore = PinStore.create(pins);
        }
    }

    private static boolean isInitialized() {
        return pinStore != null;
    }

    public static boolean verifyUri(Uri uri) {
        try {
            String host = uri.getHost();
            if (isPinned(host)) {
                // The URL is built from the scheme and the host only, so the URI's path and query
                // are dropped.
                URL url = new URL(UrlScheme.HTTPS.toString() + uri.getHost());
                HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                // Reading the content type makes the connection connect, so the server
                // certificates are present afterwards. A null content type counts as failure.
                return connection.getContentType() != null && checkServerCertificates(connection, host);
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isPinned(String host) {
        return isInitialized() && pinStore.getHosts().contains(host);
    }

    private static boolean matchesPin(
            X509Certificate x509Certificate,
            String pin) throws NoSuchAlgorithmException, CertificateEncodingException {
        return CertificateHasher.fingerprint(x509Certificate).equals(pin);
    }

    public static boolean verifyConnection(HttpsURLConnection connection) {
        try {
            String host = connection.getURL().getHost();
            // Unpinned hosts pass without their certificates being read.
            return !isPinned(host) || checkServerCertificates(connection, host);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Passes when any certificate in the server chain, not only the leaf, has a fingerprint equal
     * to any of the host's pins. Each certificate is cast to X509Certificate.
     */
    private static boolean checkServerCertificates(HttpsURLConnection connection, String host) throws NoSuchAlgorithmException, CertificateEncodingException, SSLPeerUnverifiedException {
        for (String pin : pinStore.getPins(host)) {
            for (Certificate trustedPeerCertificate : connection.getServerCertificates()) {
                if (matchesPin((X509Certificate) trustedPeerCertificate, pin)) {
                    return true;
                }
            }
        }
        return false;
    }
}
