// Stand-in for Sceneform (no camera or renderer here): a three-component vector.
package com.google.ar.sceneform.math;

/**
 * A vector of x, y and z.
 */
public class Vector3 {

    public float x;
    public float y;
    public float z;

    /** The zero vector. */
    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "[x=" + x + ", y=" + y + ", z=" + z + "]";
    }
}
