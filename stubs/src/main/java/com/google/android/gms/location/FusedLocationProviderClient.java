// Stand-in for the fused location client: the real one needs Google Play services on a device,
// which Robolectric does not have. This one reads the platform GPS provider instead.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Delivers fixes of {@link LocationManager#GPS_PROVIDER} to {@link LocationCallback}s.
 */
public class FusedLocationProviderClient {

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    /**
     * Registers a GPS listener with the request's interval as minimum time and no minimum
     * distance. Each fix reaches the callback as a one-location result on the given looper. A
     * callback registered again replaces its earlier registration.
     *
     * @param request  the wanted interval; must not be null
     * @param callback receives the fixes
     * @param looper   the looper to call back on, or null for the calling thread's looper
     */
    @SuppressLint("MissingPermission")
    public synchronized void requestLocationUpdates(LocationRequest request, LocationCallback callback,
                                                    Looper looper) {
        if (request == null) {
            throw new NullPointerException("LocationRequest must not be null");
        }
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(),
                0.0f, listener, looper);
        listeners.put(callback, listener);
    }

    /**
     * Stops the fixes for the callback. Does nothing if it is not registered.
     *
     * @param callback the callback given to requestLocationUpdates
     */
    public synchronized void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
