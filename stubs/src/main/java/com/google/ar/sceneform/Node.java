// Stand-in for Sceneform (no camera or renderer here): an element of the scene tree.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

import java.util.Objects;

/**
 * A node of the scene tree with a local position, rotation and scale, and what it shows.
 * Values are copied in and out, so callers can't change a node by keeping a reference.
 */
public class Node extends NodeParent {

    private NodeParent parent;
    private Vector3 localPosition = new Vector3();
    private Quaternion localRotation = new Quaternion();
    private Vector3 localScale = new Vector3(1f, 1f, 1f);
    private Renderable renderable;

    public Node() {
    }

    /**
     * Moves this node from its old parent, if any, to the new one.
     *
     * @param parent a {@link Scene} or a {@link Node}, or null to detach
     * @throws IllegalArgumentException if the new parent is this node or below it
     */
    public void setParent(NodeParent parent) {
        if (parent == this.parent) {
            return;
        }
        for (NodeParent p = parent; p instanceof Node; p = ((Node) p).parent) {
            if (p == this) {
                throw new IllegalArgumentException("A node can't be its own ancestor");
            }
        }
        if (this.parent != null) {
            this.parent.detachChild(this);
        }
        this.parent = parent;
        if (parent != null) {
            parent.attachChild(this);
        }
    }

    /**
     * @return the scene or node this one hangs from, or null
     */
    public NodeParent getParent() {
        return parent;
    }

    public void setLocalPosition(Vector3 position) {
        Objects.requireNonNull(position, "position");
        localPosition = new Vector3(position.x, position.y, position.z);
    }

    public Vector3 getLocalPosition() {
        return new Vector3(localPosition.x, localPosition.y, localPosition.z);
    }

    public void setLocalRotation(Quaternion rotation) {
        Objects.requireNonNull(rotation, "rotation");
        localRotation = new Quaternion(rotation.x, rotation.y, rotation.z, rotation.w);
    }

    public Quaternion getLocalRotation() {
        return new Quaternion(localRotation.x, localRotation.y, localRotation.z, localRotation.w);
    }

    public void setLocalScale(Vector3 scale) {
        Objects.requireNonNull(scale, "scale");
        localScale = new Vector3(scale.x, scale.y, scale.z);
    }

    public Vector3 getLocalScale() {
        return new Vector3(localScale.x, localScale.y, localScale.z);
    }

    /**
     * @param renderable what this node shows, or null for nothing
     */
    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public Renderable getRenderable() {
        return renderable;
    }
}
