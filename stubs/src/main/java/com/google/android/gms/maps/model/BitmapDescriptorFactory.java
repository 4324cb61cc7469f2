// Stand-in for the Google Maps BitmapDescriptorFactory: the real Maps SDK needs Google Play
// services on a device, which Robolectric does not have.
package com.google.android.gms.maps.model;

/**
 * Makes marker icons.
 */
public final class BitmapDescriptorFactory {

    /** Hue of a marker made without an icon. */
    public static final float HUE_RED = 0.0f;

    private BitmapDescriptorFactory() {
    }

    /**
     * @param hue the marker colour, 0 to 360 degrees on the colour wheel
     * @return the default marker in that colour
     */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
