package com;

// Reads numbers out of the bits of an RSS Expanded code.
final class DigitEncoder {
    private final BitVector bits;

    DigitEncoder(BitVector bits) {
        this.bits = bits;
    }

    // the 'size' bits from 'pos' as an unsigned number, first bit most significant
    int encode(int pos, int size) {
        int value = 0;
        for (int i = 0; i < size; i++) {
            if (bits.get(pos + i)) {
                value |= 1 << (size - i - 1);
            }
        }
        return value;
    }
}
