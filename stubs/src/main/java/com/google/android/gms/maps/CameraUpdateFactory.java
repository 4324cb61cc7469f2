// Stand-in for the Google Maps CameraUpdateFactory: the real Maps SDK needs Google Play services on
// a device, which Robolectric does not have.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Makes {@link CameraUpdate}s.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * @param latLng the new camera target
     * @param zoom   the new zoom level
     * @return an update moving the camera to latLng at the given zoom
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
