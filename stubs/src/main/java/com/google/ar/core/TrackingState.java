// Stand-in for ARCore (no camera or renderer here): the tracking states a trackable can be in.
package com.google.ar.core;

/**
 * How well something is being tracked.
 */
public enum TrackingState {
    /** Tracked now; its pose is current. */
    TRACKING,
    /** Tracking is lost for the moment but may come back. */
    PAUSED,
    /** Tracking has stopped and will not come back. */
    STOPPED
}
