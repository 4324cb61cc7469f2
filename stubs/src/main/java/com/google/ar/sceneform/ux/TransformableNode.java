// Stand-in for Sceneform (no camera or renderer here): a node the user could move.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

import java.util.Objects;

/**
 * A node that the user could move, scale and turn through a {@link TransformationSystem}.
 */
public class TransformableNode extends Node {

    private final TransformationSystem transformationSystem;

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = Objects.requireNonNull(transformationSystem, "transformationSystem");
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }
}
