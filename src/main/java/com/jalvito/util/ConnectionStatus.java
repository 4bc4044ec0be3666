/*
 * Reports whether the device currently has an active network that is connected, as one of two int
 * constants, so callers can check before going online.
 */
package com.jalvito.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionStatus {

    public static final int NOT_CONNECTED = 0;
    public static final int CONNECTED = 1;

    public static int getConnectionStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network counts as not connected, and so does a network that exists but is
        // still connecting.
        return info != null && info.isConnected() ? CONNECTED : NOT_CONNECTED;
    }
}
