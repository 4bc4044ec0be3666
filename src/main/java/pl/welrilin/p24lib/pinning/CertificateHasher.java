/*
 * Computes the fingerprint that pins are compared against, from the certificate's DER encoding.
 */
package pl.welrilin.p24lib.pinning;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public class CertificateHasher {

    /**
     * SHA-1 of the encoded certificate as lower-case hex bytes joined by ':', the form of the pins.
     */
    public static String fingerprint(X509Certificate certificate) throws NoSuchAlgorithmException, CertificateEncodingException {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded());
        StringBuilder fingerprint = new StringBuilder();
        for (byte b : digest) {
            // A colon goes before every byte except the first, so the 20 SHA-1 bytes give 40 hex
            // digits with 19 colons, e.g. 0a:ff:...
            if (fingerprint.length() > 0) {
                fingerprint.append(':');
            }
            // %02x keeps the leading zero and prints a negative byte as its unsigned value, e.g.
            // -1 as ff.
            fingerprint.append(String.format("%02x", b));
        }
        return fingerprint.toString();
    }
}
