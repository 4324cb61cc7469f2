// Stand-in for the Google Maps callback of the same name: the real Maps SDK needs Google Play
// services on a device, which Robolectric does not have.
package com.google.android.gms.maps;

/**
 * Receives the {@link GoogleMap} of a {@link MapView} once the map is ready.
 */
public interface OnMapReadyCallback {

    /**
     * Called on the main thread with the map that is ready to use.
     *
     * @param googleMap the map of the view
     */
    void onMapReady(GoogleMap googleMap);
}
