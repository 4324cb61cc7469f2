// Stand-in for Sceneform (no camera or renderer here): the timing of one frame.
package com.google.ar.sceneform;

/**
 * When a frame started and how long since the one before.
 */
public class FrameTime {

    private final float deltaSeconds;
    private final float startSeconds;

    /**
     * @param deltaSeconds seconds since the previous frame (0 for the first)
     * @param startSeconds seconds from the first frame to the start of this one
     */
    public FrameTime(float deltaSeconds, float startSeconds) {
        this.deltaSeconds = deltaSeconds;
        this.startSeconds = startSeconds;
    }

    public float getDeltaSeconds() {
        return deltaSeconds;
    }

    public float getStartSeconds() {
        return startSeconds;
    }
}
