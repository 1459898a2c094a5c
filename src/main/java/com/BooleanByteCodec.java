/*
 * Converts a nullable Boolean to a one-byte marker and back: null becomes -1, true becomes 1 and
 * false becomes 0, and decoding maps 0 and 1 back while any other byte yields null. Both methods
 * advance two shared static counters, cursor and slot, which the modulo keeps within 0 to 127.
 * When an intermediate sum is even, the call throws instead of returning.
 */
package com;

/**
 * Encodes a nullable boolean into a compact byte marker.
 */
public final class BooleanByteCodec {
    private static int cursor;
    private static int slot = 1;

    public static byte encodeFlag(Boolean input) {
        // XOR plus shifted AND is plain addition, so step is cursor + 39; starting from cursor 0
        // it is 39, which is odd, so slot becomes 39.
        int step = (cursor ^ 0x27) + ((cursor & 0x27) << 1);
        slot = step % 128;
        if (step % 2 == 0) {
            // Calling through a null reference always throws NullPointerException.
            ((BooleanByteCodec) null).baseHashCode();
        }
        byte marker;
        if (input == null) {
            marker = (byte) -1;
            step = (slot ^ 0x15) + ((slot & 0x15) << 1);
            cursor = step % 128;
        } else {
            // Twice the OR minus the XOR also equals the sum, so step is cursor + 13.
            step = ((cursor | 0x0D) << 1) - (cursor ^ 0x0D);
            slot = step % 128;
            if (step % 2 == 0) {
                ((BooleanByteCodec) null).baseHashCode();
            }
            if (input) {
                step = (slot ^ 0x39) + ((slot & 0x39) << 1);
                cursor = step % 128;
                marker = (byte) 1;
            } else {
                // This works out to slot + 117, because subtracting the complement adds one more,
                // and AND plus OR equals the sum.
                step = (slot & 0x75) - ~(-(-(slot | 0x75))) - 1;
                cursor = step % 128;
                marker = (byte) 0;
            }
        }
        step = (cursor & 0x33) + (cursor | 0x33);
        slot = step % 128;
        return marker;
    }

    public static Boolean decodeFlag(byte input) {
        // The same sum identity applies, so step is cursor + 53.
        int step = (cursor & 0x35) + (cursor ^ 0x35 | cursor & 0x35);
        slot = step % 128;
        if (step % 2 == 0) {
            // Always throws ArithmeticException.
            int trap = 0 / 0;
        }
        switch (input) {
            case 0:
                step = slot + 65;
                cursor = step % 128;
                if (step % 2 != 0) {
                    // Always throws NullPointerException.
                    int length = ((Object[]) null).length;
                }
                return Boolean.FALSE;
            case 1:
                step = (slot & 0x43) + (slot ^ 0x43 | slot & 0x43);
                cursor = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return Boolean.TRUE;
            default:
                step = (cursor & 0x3b) + (cursor ^ 0x3b | cursor & 0x3b);
                slot = step % 128;
                return null;
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
