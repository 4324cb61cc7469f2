package cz.draretia.arviewer.util;

import static org.junit.Assert.assertEquals;

import android.hardware.GeomagneticField;
import android.location.Location;

import cz.draretia.arviewer.mvp.model.Orientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    // The Castle Museum of the server's data
    private final Location museum = location(50.1620, 16.2861);

    @Test
    public void directionIsBearingLessTrueHeadingFrom0To360() {
        float declination = new GeomagneticField(50.1620f, 16.2861f, 0f, System.currentTimeMillis()).getDeclination();

        // Due west: the bearing -90 counts as 270; the magnetic heading 0 is the true heading declination
        assertEquals(270 - declination, LocationHelper.locationDirection(museum, location(50.1620, 16.2800), heading(0)), 0.1);
        // Due east with a heading of 100: 90 - (100 + declination) wraps round to 350 - declination
        assertEquals(350 - declination, LocationHelper.locationDirection(museum, location(50.1620, 16.2950), heading(100)), 0.1);
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private static Orientation heading(float azimuth) {
        Orientation orientation = new Orientation();
        orientation.setAzimuth(azimuth);
        return orientation;
    }
}
