// Stand-in for Sceneform (no camera or renderer here): the view that shows the AR scene.
package com.google.ar.sceneform;

import android.content.Context;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

import java.util.Objects;

/**
 * The view that would show the camera picture and the scene. Nothing is drawn here; the camera
 * side hands frames in through {@link #onCameraFrame(Frame)}.
 */
public class ArSceneView extends FrameLayout {

    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private Session session;
    private Frame arFrame;
    private long firstFrameMillis = -1L;
    private long lastFrameMillis;

    public ArSceneView(Context context) {
        super(context);
    }

    /**
     * Device-side entry: what the camera does for each new picture. The frame becomes the
     * current one ({@link #getArFrame()}), then the scene's update listeners run with a
     * {@link FrameTime} taken from {@link SystemClock#uptimeMillis()} (delta 0 for the first
     * frame). Call it on the main thread.
     *
     * @throws IllegalStateException if no session has been set up, as no camera runs then
     */
    public void onCameraFrame(Frame frame) {
        Objects.requireNonNull(frame, "frame");
        if (session == null) {
            throw new IllegalStateException("No session: the camera is not running");
        }
        long now = SystemClock.uptimeMillis();
        if (firstFrameMillis < 0L) {
            firstFrameMillis = now;
            lastFrameMillis = now;
        }
        FrameTime frameTime = new FrameTime((now - lastFrameMillis) / 1000f,
                (now - firstFrameMillis) / 1000f);
        lastFrameMillis = now;
        arFrame = frame;
        scene.dispatchUpdate(frameTime);
    }

    /**
     * Gives the view the session whose camera feeds it.
     */
    public void setupSession(Session session) {
        this.session = Objects.requireNonNull(session, "session");
    }

    public Session getSession() {
        return session;
    }

    public Scene getScene() {
        return scene;
    }

    /**
     * @return the last frame handed in, or null before the first
     */
    public Frame getArFrame() {
        return arFrame;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }
}
