// Stand-in for the fused location LocationResult: the real one needs Google Play services on a
// device, which Robolectric does not have.
package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The locations of one delivery, oldest first.
 */
public final class LocationResult {

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /**
     * @param locations the locations, oldest first; copied
     * @return a result holding them
     */
    public static LocationResult create(List<Location> locations) {
        return new LocationResult(Collections.unmodifiableList(new ArrayList<>(locations)));
    }

    /**
     * @return the locations, oldest first, not modifiable
     */
    public List<Location> getLocations() {
        return locations;
    }

    /**
     * @return the newest location, or null when there is none
     */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
