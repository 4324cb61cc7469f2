// Stand-in for the fused location LocationCallback: the real one needs Google Play services on a
// device, which Robolectric does not have.
package com.google.android.gms.location;

/**
 * Receives location fixes requested from a {@link FusedLocationProviderClient}.
 */
public abstract class LocationCallback {

    /**
     * Called with each new fix. Does nothing unless overridden.
     *
     * @param result the delivered locations
     */
    public void onLocationResult(LocationResult result) {
    }
}
