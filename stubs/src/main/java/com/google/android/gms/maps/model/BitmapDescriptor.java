// Stand-in for the Google Maps BitmapDescriptor: the real Maps SDK needs Google Play services on a
// device, which Robolectric does not have.
package com.google.android.gms.maps.model;

/**
 * A marker icon: here only the default marker tinted with a hue.
 */
public final class BitmapDescriptor {

    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }

    /**
     * @return the hue of the marker, 0 to 360 degrees on the colour wheel
     */
    public float getHue() {
        return hue;
    }
}
