// Stand-in for ARCore (no camera or renderer here): a position and a rotation.
package com.google.ar.core;

import java.util.Arrays;

/**
 * A rigid transform: a translation (x, y, z) and a rotation quaternion (x, y, z, w). Immutable.
 */
public final class Pose {

    /** No translation and no rotation. */
    public static final Pose IDENTITY = new Pose(new float[]{0f, 0f, 0f}, new float[]{0f, 0f, 0f, 1f});

    private final float[] translation;
    private final float[] rotation;

    /**
     * @param translation three values: x, y, z
     * @param rotation    four values of a quaternion: x, y, z, w
     */
    public Pose(float[] translation, float[] rotation) {
        if (translation == null || translation.length != 3) {
            throw new IllegalArgumentException("translation must have 3 values");
        }
        if (rotation == null || rotation.length != 4) {
            throw new IllegalArgumentException("rotation must have 4 values");
        }
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }

    public float tx() {
        return translation[0];
    }

    public float ty() {
        return translation[1];
    }

    public float tz() {
        return translation[2];
    }

    public float qx() {
        return rotation[0];
    }

    public float qy() {
        return rotation[1];
    }

    public float qz() {
        return rotation[2];
    }

    public float qw() {
        return rotation[3];
    }

    @Override
    public String toString() {
        return "Pose{t=" + Arrays.toString(translation) + ", q=" + Arrays.toString(rotation) + "}";
    }
}
