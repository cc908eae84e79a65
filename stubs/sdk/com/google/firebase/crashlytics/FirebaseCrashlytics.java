// Stand-in for com.google.firebase:firebase-crashlytics (FirebaseCrashlytics), which the registry
// does not serve. Only the members the app calls; reports go to the Android log, nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "recorded exception", throwable);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void setUserId(String id) {
        Log.i(TAG, "user id " + id);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }
}
