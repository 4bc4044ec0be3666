// A stand-in for com.google.android.gms:play-services-gcm's GoogleCloudMessaging, because the GCM
// push service cannot be had. register hands out one registration id per process; deliverMessage
// plays the push service's part and sends a message to the app as GCM would.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

    /**
     * The broadcast action GCM delivers messages with.
     */
    private static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    private static GoogleCloudMessaging instance;
    private static String registrationId;

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    /**
     * Ignores senderId and uses no network, so it never throws, unlike GCM's register.
     */
    public synchronized String register(String senderId) throws IOException {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString();
        }
        return registrationId;
    }

    /**
     * Sends the data of one push message (its keys become intent extras) to the app's receiver of
     * ACTION_RECEIVE.
     */
    public static void deliverMessage(Context context, Bundle data) {
        Intent intent = new Intent(ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        intent.putExtras(data);
        context.sendBroadcast(intent);
    }
}
