// Part of the stand-ins for outside services (no counterpart in any SDK): where the stand-ins for
// Places and AWS S3 send their HTTP calls - the back-end stand-in named by the app's one setting,
// the JVM system property "app.host" as host:httpPort:socketPort (see config/Config.kt).
package com.google.android.libraries.places.api;

public final class StandInEndpoint {
    public static final String PROPERTY = "app.host";

    private StandInEndpoint() {
    }

    /** http://host:httpPort of the back-end stand-in, without a trailing slash. */
    public static String base() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) throw new IllegalStateException(PROPERTY + " is not set");
        String[] parts = value.trim().split(":");
        return "http://" + parts[0] + ":" + parts[1];
    }
}
