// Stand-in for Sceneform (no camera or renderer here): the base of anything that holds nodes.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds child nodes; {@link Scene} and {@link Node} share it. A node has at most one parent.
 */
public abstract class NodeParent {

    private final List<Node> children = new ArrayList<>();

    NodeParent() {
    }

    /**
     * @return the children in the order they were added; the list can't be changed
     */
    public final List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /**
     * Makes this the node's parent, taking it from its old parent.
     */
    public final void addChild(Node child) {
        Objects.requireNonNull(child, "child").setParent(this);
    }

    /**
     * Detaches the node if it is a child of this one.
     */
    public final void removeChild(Node child) {
        if (child != null && child.getParent() == this) {
            child.setParent(null);
        }
    }

    void attachChild(Node child) {
        children.add(child);
    }

    void detachChild(Node child) {
        children.remove(child);
    }
}
