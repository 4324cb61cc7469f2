// Stand-in for the Google Maps MarkerOptions: the real Maps SDK needs Google Play services on a
// device, which Robolectric does not have.
package com.google.android.gms.maps.model;

/**
 * Describes a marker to add with {@link com.google.android.gms.maps.GoogleMap#addMarker}.
 */
public final class MarkerOptions {

    private LatLng position;
    private String title;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /**
     * @return the icon, or null for the default red marker
     */
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
