/*
 * Holds three FinderPattern values read from an array and returns them through getters that also
 * update two static counters shared across instances; getFirst and getThird throw when their
 * derived total is odd, so results depend on earlier call order.
 */
package com;

import com.google.zxing.qrcode.detector.FinderPattern;

public final class ChainHolder {

    private static int state = 1;
    private final FinderPattern first;
    private final FinderPattern second;
    private static int lastSlot = 0;
    private final FinderPattern third;

    /**
     * Needs an array of at least three entries; only indexes 0 to 2 are read.
     */
    public ChainHolder(FinderPattern[] parts) {
        first = parts[0];
        second = parts[1];
        third = parts[2];
    }

    public FinderPattern getFirst() {
        // Advances the shared counters; an odd total takes a path that always fails.
        int mixed = state;
        int lower = mixed & 23;
        int upper = (mixed | 23) & ~lower;
        int sum = 2 * lower;
        // Equals state plus 23: state 1 gives 24, which is even.
        int total = (upper & sum) + (upper | sum);
        lastSlot = total % 128;
        if (total % 2 != 0) {
            // Dereferences a null array and throws NullPointerException.
            int length = ((Object[]) null).length;
            return first;
        }
        return first;
    }

    public FinderPattern getSecond() {
        int next = state + 111;
        lastSlot = next % 128;
        int slot = lastSlot;
        int mixed = (slot & 63) + (slot | 63);
        state = mixed % 128;
        return second;
    }

    public FinderPattern getThird() {
        int sum = (lastSlot & 67) + (lastSlot | 67);
        state = sum % 128;
        int current = state;
        // Equals current plus 111: lastSlot 0 gives state 67 and mixed 178, which is even.
        int mixed = ((current ^ 111 | current & 111) << 1) - (~current & 111 | current & ~111);
        lastSlot = mixed % 128;
        if (mixed % 2 != 0)
        {
            // Divides by zero and throws ArithmeticException.
            int zero = 0;
            int fail = 48/zero;
            return third;
        }
        return third;
    }
}
