// Stand-in for ARCore (no camera or renderer here): an image of the database seen by the camera.
package com.google.ar.core;

import java.util.Objects;

/**
 * An image from the {@link AugmentedImageDatabase} found in the camera picture. The device side
 * creates one per report; two instances with the same database index are the same image, as the
 * app keys a map by them across frames.
 */
public class AugmentedImage implements Trackable {

    private final int index;
    private final String name;
    private final TrackingState trackingState;
    private final Pose centerPose;

    /**
     * @param index         index of the image in the database
     * @param name          name of the image in the database
     * @param trackingState how the image is tracked in this frame
     * @param centerPose    pose of the image's center
     */
    public AugmentedImage(int index, String name, TrackingState trackingState, Pose centerPose) {
        if (index < 0) {
            throw new IllegalArgumentException("index must not be negative");
        }
        this.index = index;
        this.name = Objects.requireNonNull(name, "name");
        this.trackingState = Objects.requireNonNull(trackingState, "trackingState");
        this.centerPose = Objects.requireNonNull(centerPose, "centerPose");
    }

    @Override
    public TrackingState getTrackingState() {
        return trackingState;
    }

    public Pose getCenterPose() {
        return centerPose;
    }

    /**
     * @return a new anchor fixed at the given pose
     */
    public Anchor createAnchor(Pose pose) {
        return new Anchor(pose);
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AugmentedImage && ((AugmentedImage) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
