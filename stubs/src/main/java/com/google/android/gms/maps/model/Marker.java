// Stand-in for the Google Maps Marker: the real Maps SDK needs Google Play services on a device,
// which Robolectric does not have.
package com.google.android.gms.maps.model;

/**
 * A marker on the map, made by {@link com.google.android.gms.maps.GoogleMap#addMarker}.
 */
public final class Marker {

    private final LatLng position;
    private final String title;
    private final Runnable remover;

    /**
     * @param position where the marker stands
     * @param title    the marker's label
     * @param remover  takes the marker off its map; running it again must do nothing
     */
    public Marker(LatLng position, String title, Runnable remover) {
        this.position = position;
        this.title = title;
        this.remover = remover;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Takes the marker off the map. Does nothing if it is already gone.
     */
    public void remove() {
        remover.run();
    }
}
