package cz.draretia.arviewer.util;

import android.hardware.GeomagneticField;
import android.location.Location;

import cz.draretia.arviewer.mvp.model.Orientation;

/**
 * This class is helpful for calculating between to Location.
 */
public class LocationHelper {

    public static int locationDistance(Location currentLocation, Location targetLocation) {

        // The distance in metres is truncated toward zero, so 12.9 m becomes 12.
        return (int) currentLocation.distanceTo(targetLocation);
    }

    /**
     * Method to calculate direction of current location and target location with the correct remoteness
     * to north pole by comparing to sensor data from smartphone.
     *
     * @param currLoc      a actual location of this device/user
     * @param targetLoc    a target position to see
     * @param orientation  orientation of the device with its azimuth
     * @return the target bearing minus the actual azimuth, or -1 if the geomagnetic field can't be created
     */
    public static float locationDirection(Location currLoc, Location targetLoc, Orientation orientation) {

        GeomagneticField geomagneticField;

        // -1 signals failure, so callers must treat it apart from real angles.
        try {
            geomagneticField = new GeomagneticField(
                    (float)currLoc.getLatitude(),
                    (float)currLoc.getLongitude(),
                    (float)currLoc.getAltitude(),
                    System.currentTimeMillis());
        } catch (Exception e) {
            return -1;
        }

        float azimuth = orientation.getAzimuth();
        // Adding the declination turns the magnetic azimuth into a true-north one, to match
        // bearingTo.
        azimuth += geomagneticField.getDeclination();

        // Bearing is the horizontal angle between the direction of an object and the direction of north.
        float azimuthTo = currLoc.bearingTo(targetLoc);

        if (azimuthTo < 0) {
            // Moves the bearing from -180..180 to 0..360, for example -90 becomes 270.
            azimuthTo += 360;
        }

        float diffAzimuth = azimuthTo - azimuth;

        if (diffAzimuth < 0) {
            // With a bearing of 10 and an azimuth of 30, the difference is -20 and becomes 340.
            diffAzimuth += 360.0f;
        }

        return diffAzimuth;
    }
}
