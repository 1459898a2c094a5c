/*
 * Holds shared zero-length arrays for the primitive types, strings and byte arrays, built once in
 * the static block. Two static counters, updated modulo 128 by the static block, scaleIndex and
 * mixBits, decide which branch each one takes, so results depend on call order.
 */
package com;

public final class ConstantArrays {
    private static int sState = 1;
    private static int sStateB;
    public static final int[] EMPTY_INTS;
    public static final long[] EMPTY_LONGS;
    public static final float[] EMPTY_FLOATS;
    public static double[] EMPTY_DOUBLES;
    public static boolean[] EMPTY_BOOLEANS;
    public static String[] EMPTY_STRINGS;
    public static final byte[] EMPTY_BYTES;
    public static final byte[][] EMPTY_BYTE_ARRAYS;

    static {
        EMPTY_INTS = new int[0];
        int state = sStateB + 73 - 1 - 1;
        sState = state % 128;
        EMPTY_LONGS = new long[0];
        EMPTY_FLOATS = new float[0];
        double[] doubles = new double[0];
        state = sState + 9;
        sStateB = state % 128;
        if (state % 2 != 0) {
            EMPTY_DOUBLES = doubles;
            EMPTY_BOOLEANS = new boolean[0];
            EMPTY_STRINGS = new String[1];
        } else {
            EMPTY_DOUBLES = doubles;
            EMPTY_BOOLEANS = new boolean[0];
            EMPTY_STRINGS = new String[0];
        }
        state = sStateB + 41;
        sState = state % 128;
        EMPTY_BYTE_ARRAYS = new byte[0][];
        EMPTY_BYTES = new byte[0];
        state = sState + 71;
        sStateB = state % 128;
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static int scaleIndex(int i) {
        int state = sState + 85;
        sStateB = state % 128;
        // After the static block sState is 121, so state is 206, which is even; scale becomes '0'
        // (48) and i >>> 3 is returned, e.g. 40 gives 5, until mixBits changes sState.
        int scale = state % 2 != 0 ? 24 : '0';
        if (scale != 24) {
            return i >>> 3;
        }
        return i * 4;
    }
    
    static int mixBits(int val1, int val2) {
        int state = sState + 23;
        sStateB = state % 128;
        // mixBits(5, 2) gives 40 | 2 = 42; bits of val2 above the low three overlap the shifted
        // val1.
        val1 <<= 3;
        val1 |= val2;
        state = sStateB + 101 - 1 - 1;
        sState = state % 128;
        if (state % 2 == 0) {
            int failure = 69 / 0;
        }
        return val1;
    }
}
