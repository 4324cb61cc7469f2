// Stand-in for Sceneform (no camera or renderer here): a rotation quaternion.
package com.google.ar.sceneform.math;

/**
 * A quaternion x, y, z, w, used as a rotation.
 */
public class Quaternion {

    public float x;
    public float y;
    public float z;
    public float w;

    /** The identity rotation. */
    public Quaternion() {
        w = 1f;
    }

    /** Takes the components as given. */
    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * A rotation about an axis.
     *
     * @param axis    the axis; it is normalised here and must not be zero
     * @param degrees the angle, counter-clockwise looking down the axis toward the origin
     */
    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        double length = Math.sqrt((double) axis.x * axis.x + (double) axis.y * axis.y
                + (double) axis.z * axis.z);
        if (length == 0.0) {
            throw new IllegalArgumentException("axis must not be zero");
        }
        double half = Math.toRadians(degrees) / 2.0;
        double s = Math.sin(half) / length;
        return new Quaternion((float) (axis.x * s), (float) (axis.y * s), (float) (axis.z * s),
                (float) Math.cos(half));
    }

    /**
     * The Hamilton product lhs * rhs: the rotation rhs first, then lhs.
     */
    public static Quaternion multiply(Quaternion lhs, Quaternion rhs) {
        float w = lhs.w * rhs.w - lhs.x * rhs.x - lhs.y * rhs.y - lhs.z * rhs.z;
        float x = lhs.w * rhs.x + lhs.x * rhs.w + lhs.y * rhs.z - lhs.z * rhs.y;
        float y = lhs.w * rhs.y - lhs.x * rhs.z + lhs.y * rhs.w + lhs.z * rhs.x;
        float z = lhs.w * rhs.z + lhs.x * rhs.y - lhs.y * rhs.x + lhs.z * rhs.w;
        return new Quaternion(x, y, z, w);
    }

    @Override
    public String toString() {
        return "[x=" + x + ", y=" + y + ", z=" + z + ", w=" + w + "]";
    }
}
