/*
 * Returns true only for null or zero-length text, so " " counts as not empty.
 */
package pl.allelin.utils;

public class TextUtils {

    public static boolean isEmpty(String line) {
        return line == null || line.length() == 0;

    }
}
