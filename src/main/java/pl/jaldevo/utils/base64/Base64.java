/*
 * Wraps Android's Base64: encoding gives one unbroken line without newlines, and decoding uses the
 * default flags.
 */
package pl.jaldevo.utils.base64;

public class Base64 {

    public static byte[] encodeBase64(byte[] data) {
        return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
