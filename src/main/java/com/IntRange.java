/*
 * Describes an integer span by its start and length, with an inclusive end derived as start +
 * length - 1. The membership test is built on the accessors. The static counters are shared across
 * all instances and updated on accessor calls.
 */
package com;

public class IntRange {
    // Counters that drive the branch checks below
    private static int flowCounter = 0;
    private static int flowState = 1;
    private int length;
    private int start;

    /**
     * This gives an empty range at 0: length 0 makes getEnd return -1, so contains finds no value
     * in it.
     */
    public IntRange() {
        this(0, 0);
    }

    public IntRange(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public int getStart() {
        int step = flowState + 47;
        flowCounter = step % 128;
        int value = this.start;
        if (step % 2 != 0) {
            int size = ((Object[]) null).length;
        }
        flowCounter = (flowState + 63) % 128;
        return value;
    }

    // Last index covered by the range
    public int getEnd() {
        int step = flowCounter + 9;
        flowState = step % 128;
        if (step % 2 == 0) {
            return (getStart() >> getLength()) % 0;
        }
        // Start 3 and length 4 give end 6, covering 3..6. Because this is int arithmetic, a start
        // near Integer.MAX_VALUE can wrap to a negative end.
        return getStart() + getLength() - 1;
    }

    public int getLength() {
        flowCounter = (flowState + 87) % 128;
        int value = this.length;
        int step = flowCounter + 3;
        flowState = step % 128;
        if (step % 2 == 0) {
            int size = ((Object[]) null).length;
        }
        return value;
    }

    public boolean contains(int value) {
        int step = flowCounter + 79;
        flowState = step % 128;
        if (step % 2 == 0) {
            getStart();
            int size = ((Object[]) null).length;
        }
        // Both bounds are inclusive: for start 3 and length 4, the value 6 passes both checks
        // while 7 fails the upper one and falls through to false.
        if (value >= getStart()) {
            flowState = (flowCounter + 95) % 128;
            if (value <= getEnd()) {
                step = flowCounter + 27;
                flowState = step % 128;
                return step % 2 != 0;
            }
        }
        step = flowState + 91;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int quotient = 75 / 0;
        }
        return false;
    }
}
