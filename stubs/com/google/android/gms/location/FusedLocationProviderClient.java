// Stand-in for Google Play services' FusedLocationProviderClient. It hands on to
// android.location.LocationManager, which the host feeds: requestLocationUpdates listens to the
// GPS and/or network provider (as the priority asks) and forwards each fix to the LocationCallback
// as a LocationResult; getLastLocation answers the newest fix this client family has seen or the
// manager's newest last-known location.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Unlike Play services, this stub makes no fused estimate: fixes come straight from the
 * LocationManager providers that providersFor picks by priority, and one Shared record per
 * manager, held weakly, lets every client on that manager see the newest fix.
 */
public class FusedLocationProviderClient {
    /** State shared by all clients on one LocationManager, like the fused provider's own. */
    private static final Map<LocationManager, Shared> SHARED = new WeakHashMap<>();

    private static final class Shared {
        /** The newest fix handed to any callback. */
        volatile Location last;
        final Map<LocationCallback, List<LocationListener>> registered = new IdentityHashMap<>();
    }

    private final LocationManager manager;
    private final Shared shared;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        synchronized (SHARED) {
            Shared s = SHARED.get(manager);
            if (s == null) SHARED.put(manager, s = new Shared());
            shared = s;
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        if (callback == null) throw new NullPointerException("callback must not be null");
        // A null looper falls back to the main looper here, whereas Play services calls back on
        // the calling thread's looper.
        if (looper == null) looper = Looper.getMainLooper();
        unregister(callback);
        List<LocationListener> listeners = new ArrayList<>();
        // Play services delivers near the interval and treats the fastest interval only as a cap,
        // whereas this stub asks the manager for the smaller of the two.
        long minTime = Math.min(request.getInterval(), request.getFastestInterval());
        for (String provider : providersFor(request.getPriority())) {
            LocationListener listener = new Forwarder(shared, callback);
            manager.requestLocationUpdates(provider, minTime, 0f, listener, looper);
            listeners.add(listener);
        }
        synchronized (shared) {
            shared.registered.put(callback, listeners);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public Task<Location> getLastLocation() {
        Location newest = shared.last;
        for (String provider : manager.getAllProviders()) {
            Location known;
            try {
                known = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                known = null;
            }
            if (known != null && (newest == null || known.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos()
                    || (known.getElapsedRealtimeNanos() == newest.getElapsedRealtimeNanos() && known.getTime() > newest.getTime()))) {
                newest = known;
            }
        }
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        source.setResult(newest == null ? null : new Location(newest));
        return source.getTask();
    }

    private void unregister(LocationCallback callback) {
        List<LocationListener> old;
        synchronized (shared) {
            old = shared.registered.remove(callback);
        }
        if (old != null) for (LocationListener listener : old) manager.removeUpdates(listener);
    }

    private List<String> providersFor(int priority) {
        List<String> all = manager.getAllProviders();
        List<String> chosen = new ArrayList<>();
        if (priority == LocationRequest.PRIORITY_NO_POWER) {
            if (all.contains(LocationManager.PASSIVE_PROVIDER)) chosen.add(LocationManager.PASSIVE_PROVIDER);
        } else {
            if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY && all.contains(LocationManager.GPS_PROVIDER)) {
                chosen.add(LocationManager.GPS_PROVIDER);
            }
            if (all.contains(LocationManager.NETWORK_PROVIDER)) chosen.add(LocationManager.NETWORK_PROVIDER);
            if (chosen.isEmpty() && all.contains(LocationManager.GPS_PROVIDER)) chosen.add(LocationManager.GPS_PROVIDER);
        }
        if (chosen.isEmpty()) {
            String best = manager.getBestProvider(new android.location.Criteria(), false);
            if (best != null) chosen.add(best);
        }
        return chosen;
    }

    private static final class Forwarder implements LocationListener {
        private final Shared shared;
        private final LocationCallback callback;

        Forwarder(Shared shared, LocationCallback callback) {
            this.shared = shared;
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(Location location) {
            Location copy = new Location(location);
            shared.last = copy;
            callback.onLocationResult(LocationResult.create(Collections.singletonList(copy)));
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }
}
