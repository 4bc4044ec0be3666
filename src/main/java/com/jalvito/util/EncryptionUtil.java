/*
 * Two static helpers that each take a string and return one.
 */
package com.jalvito.util;

public class EncryptionUtil {

    public static String getMD5Hash(String val) {
        return "";
    }


    public static String getSHA1Hash(String val) {
        return "";
    }

}
