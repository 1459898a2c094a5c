/*
 * A zxing ResultPoint that also carries a size value, stored in halfWidth. contains tests whether
 * a given position and size lie within a radius of this point and close to its size. subdivide
 * builds a new point whose position and size are averages of this one and the given values. Both
 * methods also advance two static counters, and the parity of those counters selects which size
 * comparison contains uses.
 */
package com;

import com.google.zxing.ResultPoint;

public final class FloatRange extends ResultPoint {
    private static int stateA;
    private static int stateB = 1;
    private final float halfWidth;

    /**
     * The first argument becomes the x coordinate and the second the y coordinate, following the
     * ResultPoint constructor order.
     */
    FloatRange(float middle, float offset, float multiplier) {
        super(middle, offset);
        this.halfWidth = multiplier;
    }

    /**
     * The second argument is compared with getY() and the third with getX(). Both must lie within
     * radius of this point before any size comparison runs.
     */
    boolean contains(float radius, float middle, float offset) {
        int step;
        stateB = (stateA + 43) % 128;
        if(Math.abs(middle - this.getY()) <= radius) {
            stateA = (stateB + 67) % 128;
            if(Math.abs(offset - this.getX()) <= radius) {
                step = stateA + 23;
                stateB = step % 128;
                float sizeDiff;
                if(step % 2 != 0) {
                    // The comparison depends on counter parity. For radius 2 and halfWidth 3, the
                    // difference gives 1 and the quotient about 0.67, and both pass the limit of
                    // 1.
                    sizeDiff = Math.abs(radius - this.halfWidth);
                }
                else {
                    sizeDiff = Math.abs(radius / this.halfWidth);
                }

                stateA = (stateB + 3) % 128;
                boolean close = sizeDiff <= 1.0f;
                if(!close) {
                    stateA = (stateB + 111) % 128;
                    // Falls back to a looser bound. For example, a difference of 2.5 fails the 1.0
                    // limit but passes when halfWidth is 3.
                    close = sizeDiff <= this.halfWidth;
                    if(!close) {
                        stateA = (stateB + 117) % 128;
                    }
                }

                if(close) {
                    stateA = (stateB + 27) % 128;
                }

                stateA = (stateB + 37) % 128;
                return close;
            }
        }

        step = stateB + 31;
        stateA = step % 128;
        if(step % 2 != 0) {
            int trap = 42 / 0;
        }

        return false;
    }

    /**
     * Averages x with the second argument, y with the first and the size with the third. For
     * example, a point at (10, 20) with size 4 called with (30, 14, 6) gives (12, 25) with size 5.
     */
    FloatRange subdivide(float maxX, float minX, float maxY) {
        stateB = (stateA + 97) % 128;
        float x = (this.getX() + minX) / 2.0f;
        float y = this.getY();
        stateA = (stateB + 21) % 128;
        y = (y + maxX) / 2.0f;
        FloatRange combined = new FloatRange(x, y, (this.halfWidth + maxY) / 2.0f);
        stateB = (stateA + 21) % 128;
        return combined;
    }
}
