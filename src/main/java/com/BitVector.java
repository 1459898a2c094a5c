package com;

// One row of black (set) and white modules.
public final class BitVector {
    private final boolean[] bits;

    public BitVector(int size) {
        bits = new boolean[size];
    }

    public int getSize() {
        return bits.length;
    }

    public boolean get(int i) {
        return bits[i];
    }

    public void set(int i) {
        bits[i] = true;
    }

    // index of the first module from 'from' whose colour is 'value', or the size if none
    int getNext(int from, boolean value) {
        while (from < bits.length && bits[from] != value) {
            from++;
        }
        return from;
    }

    // true when every module in [start, end) has colour 'value'
    boolean isRange(int start, int end, boolean value) {
        return getNext(start, !value) >= end;
    }
}
