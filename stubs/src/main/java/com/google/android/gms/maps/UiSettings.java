// Stand-in for the Google Maps UiSettings: the real Maps SDK needs Google Play services on a
// device, which Robolectric does not have.
package com.google.android.gms.maps;

/**
 * Records which map controls are switched on. The stand-in map draws no controls.
 */
public final class UiSettings {

    private boolean zoomControlsEnabled;
    private boolean compassEnabled;

    UiSettings() {
    }

    /**
     * @param enabled whether the zoom buttons are shown
     */
    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    /**
     * @param enabled whether the compass is shown
     */
    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
