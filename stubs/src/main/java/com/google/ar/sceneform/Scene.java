// Stand-in for Sceneform (no camera or renderer here): the root of the node tree.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The root of the node tree; it runs its update listeners once for every camera frame.
 */
public class Scene extends NodeParent {

    /**
     * Called once for every frame.
     */
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final List<OnUpdateListener> updateListeners = new ArrayList<>();

    public Scene() {
    }

    /**
     * Adds the listener; adding one already there does nothing.
     */
    public void addOnUpdateListener(OnUpdateListener listener) {
        Objects.requireNonNull(listener, "listener");
        if (!updateListeners.contains(listener)) {
            updateListeners.add(listener);
        }
    }

    public void removeOnUpdateListener(OnUpdateListener listener) {
        updateListeners.remove(listener);
    }

    /**
     * Runs the listeners in the order they were added. A listener added or removed meanwhile
     * takes effect from the next frame.
     */
    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener listener : new ArrayList<>(updateListeners)) {
            listener.onUpdate(frameTime);
        }
    }
}
