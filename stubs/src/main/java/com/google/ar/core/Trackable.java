// Stand-in for ARCore (no camera or renderer here): something a frame can report as updated.
package com.google.ar.core;

/**
 * Something the device tracks, as reported by {@link Frame#getUpdatedTrackables(Class)}.
 */
public interface Trackable {

    /**
     * @return the tracking state of this trackable
     */
    TrackingState getTrackingState();
}
