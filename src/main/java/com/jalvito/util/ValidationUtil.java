package com.jalvito.util;

import android.util.Patterns;

public class ValidationUtil {

    /**
     * False for null.
     */
    public static boolean validateEmail(String email) {
        // The null check comes first because the matcher throws on a null input.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Returns the string itself, so null stays null and an empty string counts as set.
     */
    public static String getStringIfNotNull(String value) {
        return value;
    }
}
