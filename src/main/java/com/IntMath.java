/*
 * Static int helpers with Java truncating division; nextIndex steps back one with wraparound, e.g.
 * idx 0, len 5 gives 4.
 */
package com;

public class IntMath {

    public static int divide(int a, int i) {
        return a / i;
    }

    public static int remainder(int a, int i) {
        return a % i;
    }

    public static int nextIndex(int idx, int len) {
        return (idx + len - 1) % len;
    }

    public static int multiplyAdd(int bit, int i, int num) {
        return (bit * num) + i;
    }
}
