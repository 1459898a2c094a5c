/*
 * A three-component float vector. Every write goes through the synchronized set, so the three
 * components change together under the instance lock, while each getter reads one volatile
 * component without locking. add, prod and crossAndNormalize read the current components and
 * either write back through set or return a new vector.
 */
package com;

public class Vector3 {
    private volatile float x;
    private volatile float y;
    private volatile float z;

    public Vector3() {
        this(0.0f, 0.0f, 0.0f);
    }

    public Vector3(float x, float y, float z) {
        set(x, y, z);
    }

    public synchronized void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public synchronized void set(Vector3 v) {
        set(v.x, v.y, v.z);
    }

    public synchronized void copyTo(float[] out) {
        out[0] = x;
        out[1] = y;
        out[2] = z;
    }

    public synchronized void copyFrom(float[] in) {
        set(in[0], in[1], in[2]);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public synchronized void add(Vector3 v) {
        set(x + v.x, y + v.y, z + v.z);
    }

    /** Multiplies this vector by the row-major matrix m (this = m * this). */
    public synchronized void prod(Matrix3x3 m) {
        float[] a = new float[9];
        // All three new components are computed from the old x, y and z before set writes any of
        // them, because Java evaluates every argument before the call.
        m.toArray(a);
        set(a[0] * x + a[1] * y + a[2] * z, a[3] * x + a[4] * y + a[5] * z, a[6] * x + a[7] * y + a[8] * z);
    }

    /** Returns the normalized cross product this x v. */
    public synchronized Vector3 crossAndNormalize(Vector3 v) {
        float cx = y * v.z - z * v.y;
        float cy = z * v.x - x * v.z;
        float cz = x * v.y - y * v.x;
        float len = (float) Math.sqrt(cx * cx + cy * cy + cz * cz);
        // Parallel inputs such as <1,0,0> and <2,0,0> give a zero cross product, which is returned
        // as is rather than divided by a zero length.
        if (len == 0.0f) {
            return new Vector3(cx, cy, cz);
        }
        return new Vector3(cx / len, cy / len, cz / len);
    }

    @Override
    public synchronized String toString() {
        return "<" + x + ", " + y + ", " + z + ">";
    }
}
