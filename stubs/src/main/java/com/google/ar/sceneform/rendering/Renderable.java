// Stand-in for Sceneform (no camera or renderer here): the base of anything a node can show.
package com.google.ar.sceneform.rendering;

/**
 * Something a {@link com.google.ar.sceneform.Node} can show.
 */
public abstract class Renderable {

    protected Renderable() {
    }
}
