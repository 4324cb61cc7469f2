// Stand-in for Sceneform (no camera or renderer here): what makes nodes movable by gestures.
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;

import java.util.Objects;

/**
 * Would turn touch gestures into node moves; here it only holds the screen metrics.
 */
public class TransformationSystem {

    private final DisplayMetrics displayMetrics;

    public TransformationSystem(DisplayMetrics displayMetrics) {
        this.displayMetrics = Objects.requireNonNull(displayMetrics, "displayMetrics");
    }

    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }
}
