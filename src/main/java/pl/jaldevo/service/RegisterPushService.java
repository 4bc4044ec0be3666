/*
 * Registers the device for Google Cloud Messaging and reports the id to the backend through
 * RegisterDeviceAsyncTask. A start command checks Play Services, then reads the id from the app's
 * private SharedPreferences. With no id, it registers in a background task, stores the id and
 * sends it. With an unsent id, it sends it. With an id already sent, it stops. onRegisterSentToB24
 * closes the loop by setting the sent flag, or starts the service again on a null reply.
 */
package pl.jaldevo.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.IBinder;
import android.text.TextUtils;

import com.jalvito.util.LogUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.asynctasc.RegisterDeviceAsyncTask;
import pl.jaldevo.model.apiinput.RegisterDeviceParams;
import pl.jaldevo.utils.PropertiesUtil;

public class RegisterPushService extends Service implements RegisterDeviceAsyncTask.IDeviceRegistered {
    private static final String SENDER_ID = PropertiesUtil.readProperty("gcmSenderId");
    public static final String SHARED_PREFS_REG_ID = "registration_id";
    /**
     * Set to false whenever a new id is stored and to true once a backend reply arrives, so a
     * fresh id counts as unsent until the callback confirms it.
     */
    public static final String SHARED_PREFS_DEV_TO_B24_REGISTERED = "deviceToB24Registered";
    /**
     * Static, so its value outlives a single service instance. onStartCommand skips all work while
     * it is true, and the create, destroy and both stop paths reset it to false.
     */
    private static boolean isStarted;
    private GoogleCloudMessaging gcm;
    /**
     * Written from the background task in registerDevice and read in onPostExecute and
     * onRegisterSentToB24; it holds "" after a failed registration.
     */
    private String regId;

    public static boolean isStarted() {
        return isStarted;
    }

    /**
     * Any exception from startService is caught and printed, so callers, including the retry paths
     * below, never see it.
     */
    public static void start(Context context) {
        try {
            context.startService(new Intent(context, RegisterPushService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = false;
    }

    @Override
    public void onDestroy() {
        isStarted = false;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing Play Services or an id already sent both end in stopSelf; the other two
        // branches leave the service running while an async task works.
        if (!isStarted) {
            try {
                if (checkPlayServices()) {
                    gcm = GoogleCloudMessaging.getInstance(this);

                    regId = getRegistrationId(this);

                    if (regId.equals("")) {
                        registerDevice();
                    } else {
                        if (!isRegisterIdSentToB24()) {
                            sendRegistrationIdToServer(regId);
                        } else {
                            isStarted = false;
                            this.stopSelf();
                        }
                    }
                } else {
                    isStarted = false;
                    this.stopSelf();
                }
            } catch (Exception e) {
                // Failures here are only logged; no stopSelf follows.
                LogUtil.logE(e);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            LogUtil.logI("This device is not supported for GCM.");
            return false;
        }
        return true;
    }

    private String getRegistrationId(Context context) {
        String registrationId = getSharedPreferences(Bilety24Application.PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(SHARED_PREFS_REG_ID, "");
        if (registrationId.equals("")) {
            LogUtil.logI("Registration ID not found.");
            return "";
        }
        return registrationId;
    }

    /**
     * The sent flag is reset along with the new id, so every id change is reported to the backend.
     * commit writes synchronously on the calling background thread.
     */
    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getSharedPreferences(Bilety24Application.PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(SHARED_PREFS_REG_ID, regId);
        editor.putBoolean(SHARED_PREFS_DEV_TO_B24_REGISTERED, false);
        editor.commit();
    }

    private void registerDevice() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(RegisterPushService.this);
                    }
                    regId = gcm.register(SENDER_ID);
                    msg = "Device registered, registration ID=" + regId;
                    storeRegistrationId(RegisterPushService.this, regId);
                } catch (Exception ex) {
                    msg = "Error :" + ex.getMessage();
                    regId = "";
                    // Retry registration after a short delay.
                    try {
                        // Waits 5000 ms on the background thread before starting the service
                        // again; an interruption only shortens the wait.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                    }
                    start(Bilety24Application.getContext());
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
                LogUtil.logD(msg + "\n");
                // Sends only after a successful register, because the catch block clears regId;
                // the send result arrives later in onRegisterSentToB24.
                if (!TextUtils.isEmpty(regId)) {
                    sendRegistrationIdToServer(regId);
                }
            }

        }.execute(null, null, null);
    }

    private void sendRegistrationIdToServer(String id) {
        RegisterDeviceParams params = new RegisterDeviceParams(id, getPackageName());
        new RegisterDeviceAsyncTask(this).execute(params);
    }

    @Override
    public void onRegisterSentToB24(Boolean response) {
        // A null reply is taken as a failed send and starts the service again. The sent flag stays
        // false, so the next start command resends the stored id.
        if (response == null) {
            RegisterPushService.start(Bilety24Application.getContext());
        } else {
            // Any non-null reply, false included, marks the id as sent, so later start commands
            // stop without contacting the backend.
            final SharedPreferences prefs = getSharedPreferences(Bilety24Application.PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(SHARED_PREFS_DEV_TO_B24_REGISTERED, true);
            editor.commit();
            LogUtil.logD("Saved register device to B24: " + response + ", dev id=" + regId);
        }
    }

    private Boolean isRegisterIdSentToB24() {
        return getSharedPreferences(Bilety24Application.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_DEV_TO_B24_REGISTERED, false);
    }
}
