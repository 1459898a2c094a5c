/*
 * Holds a gradient's orientation, colour array and two stop points that share one y. The getters
 * return the stored objects themselves rather than copies, and they step static counters shared
 * across instances. getOrientation and getStops can throw, depending on counter parity.
 */
package com;

import com.google.zxing.ResultPoint;

public final class GradientSpec {

    private static int rotorState;
    private static int rotorIndex = 1;

    private final int orientation;
    private final int[] colors;
    private final ResultPoint[] stops;

    public GradientSpec(int orientation, int[] colors, int startX, int endX, int y) {
        this.orientation = orientation;
        this.colors = colors;
        // The stops run horizontally from startX to endX at height y, and the ints widen to
        // ResultPoint's float coordinates.
        this.stops = new ResultPoint[]{new ResultPoint(startX, y), new ResultPoint(endX, y)};
    }

    public int getOrientation() {
        // When rotorState is 0, step is 59, which is odd, so orientation is returned and
        // rotorState becomes 70.
        int step = rotorState + 59;
        rotorIndex = step % 128;
        int value = orientation;
        // an even counter step ends in a NullPointerException
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        rotorState = (rotorIndex + 11) % 128;
        return value;
    }

    public int[] getColors() {
        rotorState = (rotorIndex + 105) % 128;
        int[] value = colors;
        rotorState = (rotorIndex + 55) % 128;
        return value;
    }

    public ResultPoint[] getStops() {
        int step = rotorIndex + 19;
        rotorState = step % 128;
        ResultPoint[] value = stops;
        // an odd counter step ends in a NullPointerException
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        rotorState = (rotorIndex + 37) % 128;
        return value;
    }
}
