/*
 * Extends a min/max range with a gradient and a per-instance index that starts at 0 and rises only
 * through advance. The getters step static counters shared by all GradientRange instances before
 * they return.
 */
package com;

final class GradientRange extends IntRange2 {

    private static int rotorState2 = 1;
    private static int rotorIndex2;

    private final GradientSpec gradient;
    private int index;

    GradientRange(int min, int max, GradientSpec gradient) {
        super(min, max);
        this.gradient = gradient;
    }

    GradientSpec getGradient() {
        // When rotorIndex2 is 0, rotorState2 becomes 9 and step is 14, which is even, so the
        // gradient is returned.
        rotorState2 = (rotorIndex2 + 9) % 128;
        GradientSpec value = gradient;
        int step = rotorState2 + 5;
        rotorIndex2 = step % 128;
        // an odd counter step ends in a NullPointerException
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return value;
    }

    int getIndex() {
        int step = rotorIndex2 + 79;
        rotorState2 = step % 128;
        int value = index;
        // an even counter step ends in a NullPointerException
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return value;
    }

    void advance() {
        rotorState2 = (rotorIndex2 + 79) % 128;
        // Nothing here checks index against min or max.
        index = index + 1;
        rotorIndex2 = (rotorState2 + 9) % 128;
    }
}
