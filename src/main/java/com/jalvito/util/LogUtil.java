/*
 * Static helpers that write to the Android log under one fixed tag, with each call filtered by a
 * minimum level, plus a helper that shows a long toast using the application's context.
 */
package com.jalvito.util;

import android.util.Log;
import android.widget.Toast;

import pl.jaldevo.Bilety24Application;

public class LogUtil {

    public static final String LOG_TAG = "Jaldevo";

    /**
     * A call logs only when LOG_LEVEL is at or below its own level. Log.VERBOSE is the lowest, so
     * every call passes; with Log.WARN, logD and logI would be skipped.
     */
    private static int LOG_LEVEL = Log.VERBOSE;

    public static void logD(String logMessage) {
        if (LOG_LEVEL <= Log.DEBUG) {
            Log.d(LOG_TAG, logMessage);
        }
    }

    public static void logD(String logMessage, Throwable tr) {
        if (LOG_LEVEL <= Log.DEBUG) {
            Log.d(LOG_TAG, logMessage, tr);
        }
    }

    public static void logE(String logMessage) {
        if (LOG_LEVEL <= Log.ERROR) {
            Log.e(LOG_TAG, logMessage);
        }
    }

    public static void logE(String logMessage, Throwable tr) {
        if (LOG_LEVEL <= Log.ERROR) {
            Log.e(LOG_TAG, logMessage, tr);
        }
    }

    public static void logE(Throwable tr) {
        // Uses the throwable's localized message as the text and still passes the throwable for
        // its stack trace.
        logE(tr.getLocalizedMessage(), tr);
    }


    public static void logI(String logMessage) {
        if (LOG_LEVEL <= Log.INFO) {
            Log.i(LOG_TAG, logMessage);
        }
    }

    public static void logI(String logMessage, Throwable tr) {
        if (LOG_LEVEL <= Log.INFO) {
            Log.i(LOG_TAG, logMessage, tr);
        }
    }

    public static void logW(String logMessage) {
        if (LOG_LEVEL <= Log.WARN) {
            Log.w(LOG_TAG, logMessage);
        }
    }

    public static void logW(String logMessage, Throwable tr) {
        if (LOG_LEVEL <= Log.WARN) {
            Log.w(LOG_TAG, logMessage, tr);
        }
    }

    public static void logToast(String logMessage) {
        Toast.makeText(Bilety24Application.getContext(), logMessage, Toast.LENGTH_LONG).show();
    }
}
