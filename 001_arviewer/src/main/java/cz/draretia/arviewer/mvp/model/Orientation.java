/*
 * Mutable holder of three float angles, each with a getter and a setter. No range check or
 * normalization is done, so any float, NaN included, is kept exactly as given.
 */
package cz.draretia.arviewer.mvp.model;

/**
 * Device orientation in degrees, as SensorsService emits it.
 */
public class Orientation {

    private float azimuth;
    private float pitch;
    private float roll;

    public float getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(final float azimuth) {
        this.azimuth = azimuth;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(final float pitch) {
        this.pitch = pitch;
    }

    public float getRoll() {
        return roll;
    }

    public void setRoll(final float roll) {
        this.roll = roll;
    }
}
