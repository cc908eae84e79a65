// Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK for Android,
// not served by the registry). Only what the app calls: initialize(Context, String) and
// isInitialized(). It keeps the key locally and contacts no service.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static volatile String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
