// Stand-in for ARCore (no camera or renderer here): the settings of a session.
package com.google.ar.core;

import java.util.Objects;

/**
 * Settings for a {@link Session}; only the augmented image database is kept.
 */
public class Config {

    private AugmentedImageDatabase augmentedImageDatabase;

    public Config(Session session) {
        Objects.requireNonNull(session, "session");
    }

    /**
     * @param augmentedImageDatabase the images to look for, or null for none
     */
    public void setAugmentedImageDatabase(AugmentedImageDatabase augmentedImageDatabase) {
        this.augmentedImageDatabase = augmentedImageDatabase;
    }

    public AugmentedImageDatabase getAugmentedImageDatabase() {
        return augmentedImageDatabase;
    }
}
