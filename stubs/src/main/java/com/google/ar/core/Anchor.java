// Stand-in for ARCore (no camera or renderer here): a fixed pose in the world.
package com.google.ar.core;

import java.util.Objects;

/**
 * A fixed place in the world, made by {@link AugmentedImage#createAnchor(Pose)}.
 */
public class Anchor {

    private final Pose pose;

    public Anchor(Pose pose) {
        this.pose = Objects.requireNonNull(pose, "pose");
    }

    /**
     * @return the pose this anchor was created at
     */
    public Pose getPose() {
        return pose;
    }
}
