// Stand-in for the Google Maps CameraUpdate: the real Maps SDK needs Google Play services on a
// device, which Robolectric does not have.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * A camera move: the new target and zoom. Made by {@link CameraUpdateFactory} and applied by
 * {@link GoogleMap#moveCamera(CameraUpdate)}.
 */
public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
