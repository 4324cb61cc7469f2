// Stand-in for Sceneform (no camera or renderer here): the overlay for detected planes.
package com.google.ar.sceneform.rendering;

/**
 * Would draw the planes the camera finds; here it only keeps whether it is on.
 */
public class PlaneRenderer {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
