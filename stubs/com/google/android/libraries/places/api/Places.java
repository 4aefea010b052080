// Stand-in for the Places SDK's Places: holds the API key the app initializes it with; the
// autocomplete stand-in sends that key with its geocode calls.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static volatile String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (context == null) throw new NullPointerException("context must not be null");
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API key must not be empty");
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /** Stand-in plumbing: the key given to initialize, or null before it. */
    public static String getApiKey() {
        return apiKey;
    }
}
