// Stand-in for Google Play services' SettingsClient: checks that the device's location settings
// allow the requests. Passes when location is on and a provider fit for the requested priority is
// enabled in android.location.LocationManager; otherwise fails with a ResolvableApiException
// (RESOLUTION_REQUIRED) whose resolution opens the system location settings.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SettingsClient {
    private final Activity activity;

    SettingsClient(Activity activity) {
        this.activity = activity;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        // The task is already complete when this method returns, whereas the library's check
        // completes later and asynchronously.
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean locationOn = manager != null && manager.isLocationEnabled();
        boolean gps = locationOn && enabled(manager, LocationManager.GPS_PROVIDER);
        boolean network = locationOn && enabled(manager, LocationManager.NETWORK_PROVIDER);
        boolean satisfied = locationOn;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            int priority = locationRequest.getPriority();
            if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY) satisfied &= gps || network;
            else if (priority != LocationRequest.PRIORITY_NO_POWER) satisfied &= network || gps;
        }
        if (satisfied) {
            source.setResult(new LocationSettingsResponse(gps, network));
        } else {
            // The library's resolution shows a dialog asking the user to turn on device location;
            // this one opens the system location settings screen instead.
            PendingIntent settings = PendingIntent.getActivity(activity, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            source.setException(new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED,
                    "device location settings do not meet the request", settings)));
        }
        return source.getTask();
    }

    private static boolean enabled(LocationManager manager, String provider) {
        return manager.getAllProviders().contains(provider) && manager.isProviderEnabled(provider);
    }
}
