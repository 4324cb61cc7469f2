// Stand-in for ARCore (no camera or renderer here): one camera frame and what changed in it.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One frame from the camera: the camera's state and the trackables updated in this frame.
 */
public class Frame {

    private final Camera camera;
    private final List<Trackable> updatedTrackables;

    /**
     * @param camera            the camera in this frame
     * @param updatedTrackables the trackables updated in this frame
     */
    public Frame(Camera camera, Collection<? extends Trackable> updatedTrackables) {
        this.camera = Objects.requireNonNull(camera, "camera");
        this.updatedTrackables = new ArrayList<>(Objects.requireNonNull(updatedTrackables, "updatedTrackables"));
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * @param filterType the kind of trackable wanted
     * @return the trackables of that kind updated in this frame, in the order given
     */
    public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> filterType) {
        List<T> result = new ArrayList<>();
        for (Trackable trackable : updatedTrackables) {
            if (filterType.isInstance(trackable)) {
                result.add(filterType.cast(trackable));
            }
        }
        return Collections.unmodifiableList(result);
    }
}
