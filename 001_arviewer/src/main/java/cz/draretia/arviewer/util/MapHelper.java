package cz.draretia.arviewer.util;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * This class provide useful methods for Map.
 */
public class MapHelper {

    /**
     * Static method to create a new MarkerOptions from parameters.
     *
     * @param position     this location to add marker.
     * @param title        the title of this marker.
     * @param markerColor  the color of this marker.
     *
     * @return MarkerOptions with created Marker.
     */
    public static MarkerOptions createMarker(LatLng position, String title, float markerColor) {

        // markerColor is a hue on the 0–360 colour wheel, as used by defaultMarker.
        return new MarkerOptions()
                .position(position)
                .title(title)
                .icon(BitmapDescriptorFactory.defaultMarker(markerColor));
    }
}
