// Stand-in for the fused location LocationServices entry point: the real one needs Google Play
// services on a device, which Robolectric does not have.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

/**
 * Gives access to location clients.
 */
public final class LocationServices {

    private LocationServices() {
    }

    /**
     * @param context any context; its LocationManager serves the client
     * @return a client backed by the platform LocationManager
     */
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }
}
