// Stand-in for the Google Maps GoogleMap: the real Maps SDK needs Google Play services on a device,
// which Robolectric does not have. Markers are shown as child views of the MapView.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The map of a {@link MapView}. Each marker is a labelled child view of the MapView, tagged with
 * its {@link Marker}. Call it on the main thread.
 */
public final class GoogleMap {

    public static final int MAP_TYPE_HYBRID = 4;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private int mapType;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2.0f);

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * @param type one of the MAP_TYPE_ constants
     */
    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Adds a marker and shows it as a child view of the MapView whose text is the title.
     *
     * @param options where and how to draw the marker
     * @return the new marker
     */
    public Marker addMarker(MarkerOptions options) {
        BitmapDescriptor icon = options.getIcon();
        float hue = icon != null ? icon.getHue() : BitmapDescriptorFactory.HUE_RED;
        View view = mapView.addMarkerView(options.getTitle(), hue);
        Marker marker = new Marker(options.getPosition(), options.getTitle(),
                () -> mapView.removeMarkerView(view));
        view.setTag(marker);
        return marker;
    }

    /**
     * Removes every marker from the map.
     */
    public void clear() {
        mapView.removeAllMarkerViews();
    }

    /**
     * @param update the camera move to apply at once
     */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target, update.zoom);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
