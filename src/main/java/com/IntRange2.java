/*
 * Stores a fixed min/max pair, and its getters also update a static counter shared by all
 * IntRange2 instances.
 */
package com;

public class IntRange2 {

    private static int rotorState;
    private static int rotorIndex = 1;

    private final int min;
    private final int max;

    public IntRange2(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        rotorIndex = (rotorState + 49) % 128;
        int value = min;
        // rotorState is never assigned in this class, so step is always 91, which is odd, and min
        // is returned.
        int step = rotorState + 91;
        rotorIndex = step % 128;
        // an even counter step ends in a NullPointerException
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return value;
    }

    public int getMax() {
        rotorIndex = (rotorState + 1) % 128;
        int value = max;
        rotorIndex = (rotorState + 123) % 128;
        return value;
    }
}
