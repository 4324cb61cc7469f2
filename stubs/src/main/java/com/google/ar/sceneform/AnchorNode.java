// Stand-in for Sceneform (no camera or renderer here): a node fixed to an ARCore anchor.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

/**
 * A node that stays at an {@link Anchor}.
 */
public class AnchorNode extends Node {

    private Anchor anchor;

    public AnchorNode() {
    }

    /**
     * @param anchor the anchor to stay at, or null for none
     */
    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }

    public Anchor getAnchor() {
        return anchor;
    }
}
