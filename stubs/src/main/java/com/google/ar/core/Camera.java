// Stand-in for ARCore (no camera or renderer here): the device camera as seen in one frame.
package com.google.ar.core;

import java.util.Objects;

/**
 * The camera of one {@link Frame}; the device side gives its tracking state.
 */
public class Camera {

    private final TrackingState trackingState;

    public Camera(TrackingState trackingState) {
        this.trackingState = Objects.requireNonNull(trackingState, "trackingState");
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }
}
