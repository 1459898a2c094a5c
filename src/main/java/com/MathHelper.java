/*
 * Provides static integer helpers. adjustValue rescales a value around computeShift, and
 * computeShift searches for a power of two minus twelve that covers a value. findIndexBelow
 * binary-searches a sorted prefix of an int array, and equalsNullSafe compares two references that
 * may be null. Every method and the static block read and rewrite the shared counters seedIndex
 * and seedStep, mostly as a counter plus a constant modulo 128. So which branch a call takes, and
 * for adjustValue which formula applies, depends on the calls made before it.
 */
package com;

// seedIndex and seedStep are scrambling counters; their parity selects which branch runs.
class MathHelper {
    private static int seedIndex;
    private static int seedStep;
    /**
     * Shared empty arrays; the static block decides the length of emptyObjectArray.
     */
    static long[] emptyLongArray;
    static final int[] emptyIntArray;
    static Object[] emptyObjectArray;
    static {
        MathHelper.seedIndex = 1;
        emptyIntArray = new int[0];
        MathHelper.emptyLongArray = new long[0];
        final int step = MathHelper.seedStep;
        // The bit mix equals seedStep + 9, and seedStep is still 0 during class initialization, so
        // mixed is 20 - 10 - 1 = 9 and seedIndex starts at 9.
        final int mixed = ((step | 0xA) << 1) - (step ^ 0xA) - 1;
        MathHelper.seedIndex = mixed % 128;
        // Because mixed is 9 (odd) at load, this branch runs and emptyObjectArray has length zero.
        if (mixed % 2 != 0) {
            MathHelper.emptyLongArray = MathHelper.emptyLongArray;
            MathHelper.emptyObjectArray = new Object[0];
        }
        else {
            MathHelper.emptyLongArray = MathHelper.emptyLongArray;
            MathHelper.emptyObjectArray = new Object[1];
        }
    }
    
    /**
     * Picks one of two formulas by the parity of seedStep + 85: an even seedStep scales value by 4
     * through computeShift and back, and an odd seedStep divides by 3 first.
     */
    public static int adjustValue(final int value) {
        final int step = MathHelper.seedStep;
        final int common = step & 0x55;
        final int diff = (step | 0x55) & ~common;
        final int carry = common << 1;
        // (diff & carry) + (diff | carry) equals diff + carry, so sum is seedStep + 0x55.
        final int sum = (diff & carry) + (diff | carry);
        MathHelper.seedIndex = sum % 128;
        if (sum % 2 != 0) {
            // For values beyond Integer.MAX_VALUE / 4 the product wraps before computeShift sees
            // it; the final / 4 truncates toward zero.
            return computeShift(value * 4) / 4;
        }
        final int shifted = computeShift(value / 3) + 6;
        // (shifted | -1) << 1 is -2, and subtracting ~shifted adds shifted + 1, so this returns
        // shifted - 1, i.e. computeShift(value / 3) + 5; if computeShift returns 4, the result is
        // 9.
        return ((shifted | 0xFFFFFFFF) << 1) - ~shifted;
    }
    
    // Searches shift widths from 4 up to 31 for one that the value fits under.
    public static int computeShift(final int value) {
        final int step = MathHelper.seedStep;
        final int common = step & 0x3B;
        final int merged = step ^ 0x3B | common;
        // Reduces to seedStep + 0x3B; sum2 below likewise reduces to seedStep + 0x63.
        final int sum = ((common | merged) << 1) - (merged ^ common);
        MathHelper.seedIndex = sum % 128;
        int i = 4;
        final int step2 = MathHelper.seedStep;
        final int doubled = (step2 | 0x63) << 1;
        final int negated = -(~step2 & 0x63 | step2 & ~0x63);
        final int sum2 = (doubled ^ negated) + ((negated & doubled) << 1);
        MathHelper.seedIndex = sum2 % 128;
        // seedIndex is not written again before the branch test inside the loop, so mixed =
        // seedIndex + 0x6B keeps the same parity on every pass and one branch serves the whole
        // search.
        while (true) {
            if (i < 32) {
                final int index = MathHelper.seedIndex;
                final int shared = index & 0x6B;
                final int mixed = ((index | 0x6B) & ~shared) - ~-(-(shared << 1)) - 1;
                MathHelper.seedStep = mixed % 128;
                final boolean fits;
                if (mixed % 2 == 0) {
                    final int bound = 1 << i;
                    // (bound & ~0xB) + (bound | ~0xB) is bound + ~0xB, i.e. bound - 12: the limit
                    // is 4 at i = 4 and 20 at i = 5, and at i = 31 the wrapped 1 << 31 makes it
                    // 2147483636.
                    fits = value <= (bound & ~0xB) + (bound | 0xFFFFFFF4);
                }
                else {
                    // 0 % i / 24 is 0, so in this branch only non-positive values fit, and they
                    // fit at i = 4.
                    fits = value <= 0 % i / 24;
                }
                // Example: value 10 in the even branch fails at i = 4 (limit 4) and fits at i = 5,
                // returning 20.
                if (!fits) {
                    ++i;
                    final int index2 = MathHelper.seedIndex;
                    final int raised = ((index2 | 0x7C) << 1) - (index2 ^ 0x7C);
                    // raised is seedIndex + 0x7C and lowered subtracts one, so seedStep becomes
                    // seedIndex + 123 modulo 128.
                    final int lowered = (raised & ~0) + (raised | 0xFFFFFFFF);
                    MathHelper.seedStep = lowered % 128;
                    continue;
                }
                final int advanced = MathHelper.seedStep + 103;
                MathHelper.seedIndex = advanced % 128;
                final int bound = 1 << i;
                final int step3 = MathHelper.seedStep;
                final int xored = step3 ^ 0x27;
                final int carry = (step3 & 0x27) << 1;
                final int sum3 = (xored & carry) + (carry | xored);
                MathHelper.seedIndex = sum3 % 128;
                // Returns the limit just tested, bound - 12, not the width i.
                return (bound & ~0xB) + (bound | 0xFFFFFFF4);
            }
            // Reached only when no width up to 31 fitted: in the even branch that needs a value
            // above 2147483636, and in the other branch any positive value.
            final int step3 = MathHelper.seedStep;
            final int shared = step3 & 0x43;
            final int merged2 = step3 ^ 0x43 | shared;
            final int sum3 = (shared & merged2) + (merged2 | shared);
            MathHelper.seedIndex = sum3 % 128;
            if (sum3 % 2 != 0) {
                return value;
            }
            // always throws ArithmeticException
            final int unused = 45 / 0;
            return value;
        }
    }
    
    // Binary search over the first length elements; returns the key's index or -(insertion point) - 1.
    static int findIndexBelow(final int[] array, final int length, final int key) {
        final int index = MathHelper.seedIndex;
        final int mixed = (index & ~0x59 | ~index & 0x59) - ~((index & 0x59) << 1) - 1;
        MathHelper.seedStep = mixed % 128;
        // Requires array[0..length-1] to be sorted ascending and length to be at most
        // array.length; with length 0, high is -1, the loop is skipped and the result is -1.
        int high = length - 1;
        final int index2 = MathHelper.seedIndex;
        final int shared = index2 & 1;
        final int merged = index2 ^ 1 | shared;
        final int sum = (shared & merged) + (merged | shared);
        MathHelper.seedStep = sum % 128;
        int low = 0;
        while (true) {
            if (low <= high) {
                final int index3 = MathHelper.seedIndex;
                final int xored = index3 ^ 0x33;
                final int carry = (index3 & 0x33) << 1;
                final int sum2 = (xored ^ carry) + ((carry & xored) << 1);
                MathHelper.seedStep = sum2 % 128;
                final int mid;
                if (sum2 % 2 != 0) {
                    // always throws ArithmeticException
                    mid = low * high % 0;
                }
                else {
                    final int upper = -(-high);
                    final int common = low & upper;
                    // common plus (low | high) equals low + high, and the unsigned shift halves
                    // that sum without an overflowed sum turning negative.
                    mid = common - ~-(-(upper ^ low | common)) - 1 >>> 1;
                }
                final int midValue = array[mid];
                final int advanced = MathHelper.seedStep + 117 - 1 - 1;
                MathHelper.seedIndex = advanced % 128;
                if (midValue < key) {
                    final int step = MathHelper.seedStep;
                    final int common = step & 0x27;
                    final int merged2 = step ^ 0x27 | common;
                    final int sum3 = (common & merged2) + (merged2 | common);
                    MathHelper.seedIndex = sum3 % 128;
                    if (sum3 % 2 == 0) {
                        low = mid >> 1;
                    }
                    else {
                        // 2 * (mid | 1) - (mid ^ 1) equals mid + 1, moving low past the probe.
                        low = ((mid ^ 1 | mid & 1) << 1) - (~mid & 1 | mid & ~1);
                    }
                }
                else {
                    // A matching key ends the search at mid; with duplicates this is whichever
                    // matching index is probed first, not necessarily the lowest.
                    if (midValue <= key) {
                        final int step = MathHelper.seedStep;
                        final int sum3 = ((step | 0x57) << 1) - (~step & 0x57 | step & ~0x57);
                        MathHelper.seedIndex = sum3 % 128;
                        if (sum3 % 2 == 0) {
                            // always throws ArithmeticException
                            final int unused = 50 / 0;
                            return mid;
                        }
                        return mid;
                    }
                    final int step = MathHelper.seedStep;
                    final int sum3 = ((step | 0x39) << 1) - (step ^ 0x39);
                    MathHelper.seedIndex = sum3 % 128;
                    // midCopy is mid, and high becomes ~mid + 2 * mid = mid - 1.
                    final int midCopy = ((mid | 0) << 1) - (mid ^ 0);
                    high = ~midCopy + ((midCopy & ~0) << 1);
                    final int index4 = MathHelper.seedIndex;
                    final int sum4 = (index4 & 0x37) + (index4 | 0x37);
                    MathHelper.seedStep = sum4 % 128;
                }
                final int step = MathHelper.seedStep;
                final int common = step & 0x55;
                final int merged2 = step ^ 0x55 | common;
                final int sum3 = ((common | merged2) << 1) - (merged2 ^ common);
                MathHelper.seedIndex = sum3 % 128;
                continue;
            }
            final int index3 = MathHelper.seedIndex;
            final int sum2 = (index3 & 0x4A) + (index3 | 0x4A);
            final int lowered = ((sum2 | 0xFFFFFFFF) << 1) - ~sum2;
            MathHelper.seedStep = lowered % 128;
            // low & 0 | ~low & ~0 is ~low, i.e. -low - 1, so an insertion point of 2 yields -3 and
            // never collides with a found index.
            return low & 0 | ~low & ~0;
        }
    }
    
    /**
     * The same reference, including two nulls, counts as equal; a null o with a non-null obj is
     * unequal without calling equals; otherwise the result comes from o.equals(obj).
     */
    public static boolean equalsNullSafe(final Object o, final Object obj) {
        final int index = MathHelper.seedIndex;
        final int doubled = (index ^ 1 | index & 1) << 1;
        final int negated = -(~index & 1 | index & ~1);
        // Reduces to seedIndex + 1, stored in seedStep modulo 128.
        final int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        MathHelper.seedStep = sum % 128;
        boolean equal = true;
        if (o != obj) {
            final int index2 = MathHelper.seedIndex;
            final int common = index2 & 0x73;
            final int sum2 = ((index2 | 0x73) & ~common) + (common << 1);
            MathHelper.seedStep = sum2 % 128;
            equal = false;
            if (o != null) {
                final int advanced = MathHelper.seedIndex + 11;
                MathHelper.seedStep = advanced % 128;
                // The parity of seedIndex + 11 picks the branch, and seedStep keeps that sum
                // modulo 128.
                if (advanced % 2 == 0) {
                    equal = o.equals(obj);
                }
                else {
                    final boolean equals = o.equals(obj);
                    // always throws NullPointerException
                    ((MathHelper) null).hashCode();
                    equal = equals;
                }
            }
            if (!equal) {
                final int step = MathHelper.seedStep;
                final int doubled2 = (step ^ 0x59 | step & 0x59) << 1;
                final int negated2 = -(~step & 0x59 | step & ~0x59);
                final int sum3 = ((doubled2 | negated2) << 1) - (negated2 ^ doubled2);
                MathHelper.seedIndex = sum3 % 128;
            }
        }
        if (equal) {
            final int index2 = MathHelper.seedIndex;
            final int sum2 = (index2 ^ 0x47) + ((index2 & 0x47) << 1);
            MathHelper.seedStep = sum2 % 128;
        }
        final boolean b = equal;
        // seedStep + 57 decides the return path; seedStep was set to seedIndex + 0x47 on the equal
        // path and otherwise holds the value left by the comparison.
        final int advanced = MathHelper.seedStep + 58 - 1;
        MathHelper.seedIndex = advanced % 128;
        if (advanced % 2 != 0) {
            return b;
        }
        // always throws ArithmeticException
        final int unused = 5 / 0;
        return b;
    }
}
