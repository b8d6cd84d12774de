// Stand-in for fused location's FusedLocationProviderClient (play-services-location needs the Play
// services app, which the host lacks): hands on to android.location.LocationManager's GPS_PROVIDER
// (the application's LocationManager), whose fixes the host feeds (Robolectric's
// ShadowLocationManager.simulateLocation). Each fix of the provider is delivered as it comes (no
// batching). Like the SDK it throws SecurityException without a location permission.
package com.google.android.gms.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Every registration asks GPS_PROVIDER for all fixes with zero minimum time and distance, and the
 * priority and LocationRequest arguments are never read. The SDK instead picks its sources and
 * update rates from those settings.
 */
public class FusedLocationProviderClient {
    private static final String PROVIDER = LocationManager.GPS_PROVIDER;
    /** getCurrentLocation answers with the last fix when it is at most this old, as the SDK's default. */
    private static final long MAX_CACHED_AGE_MILLIS = 60000L;
    private static final Map<Object, android.location.LocationListener> REGISTERED = new HashMap<>();

    private final Context context;
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.context = context;
        Context app = context.getApplicationContext();
        this.locationManager = (LocationManager) (app != null ? app : context).getSystemService(Context.LOCATION_SERVICE);
    }

    private void checkPermission() {
        if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations.");
        }
    }

    private Location lastKnown() {
        try {
            return locationManager.getLastKnownLocation(PROVIDER);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public Task<Location> getLastLocation() {
        checkPermission();
        return Tasks.forResult(lastKnown());
    }

    /** The last fix when it is recent enough, else the next fix of the provider. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        checkPermission();
        TaskCompletionSource<Location> source = cancellationToken == null ? new TaskCompletionSource<>() : new TaskCompletionSource<>(cancellationToken);
        Location cached = lastKnown();
        if (cached != null && System.currentTimeMillis() - cached.getTime() <= MAX_CACHED_AGE_MILLIS) {
            source.trySetResult(cached);
            return source.getTask();
        }
        android.location.LocationListener[] holder = new android.location.LocationListener[1];
        holder[0] = location -> {
            locationManager.removeUpdates(holder[0]);
            source.trySetResult(location);
        };
        if (!register(holder[0], Looper.getMainLooper())) {
            source.trySetResult(null);
            return source.getTask();
        }
        if (cancellationToken != null) {
            cancellationToken.onCanceledRequested(() -> locationManager.removeUpdates(holder[0]));
        }
        return source.getTask();
    }

    /**
     * The request's interval, minimum interval and priority have no effect here, unlike in the
     * SDK.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        checkPermission();
        start(callback, looper, location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))));
        return Tasks.forResult(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        checkPermission();
        start(listener, looper, listener::onLocationChanged);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        remove(callback);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationListener listener) {
        remove(listener);
        return Tasks.forResult(null);
    }

    /** One registration per app callback or listener: asking again replaces the earlier one. */
    private void start(Object key, Looper looper, android.location.LocationListener delivery) {
        if (looper == null) {
            looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("invalid null looper");
            }
        }
        remove(key);
        synchronized (REGISTERED) {
            REGISTERED.put(key, delivery);
        }
        register(delivery, looper);
    }

    private boolean register(android.location.LocationListener listener, Looper looper) {
        try {
            locationManager.requestLocationUpdates(PROVIDER, 0L, 0f, listener, looper);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private void remove(Object key) {
        android.location.LocationListener listener;
        synchronized (REGISTERED) {
            listener = REGISTERED.remove(key);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
