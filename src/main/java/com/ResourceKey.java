/*
 * Holds three strings, tag, label and value, which are set only in constructors and read through
 * getters. The no-argument constructor fills tag from decodeString and interns it. The
 * three-argument constructor does the same when the given tag is empty. Constructors and getters
 * also advance the static seed and state counters modulo 128.
 */
package com;

import android.text.TextUtils;

@Keep
public final class ResourceKey {

    private String tag = null;
    private String label = null;
    private String value = null;

    public ResourceKey() {
        // The default tag is decoded and interned; label and value stay null.
        this.tag = decodeString(45, 80, new char[]{}, 179, false).intern();
        this.label = null;
        this.value = null;
    }

    public ResourceKey(String tag, String label, String value) {
        // TextUtils.isEmpty is true for both null and "", so either input falls back to the
        // decoded default tag.
        if (TextUtils.isEmpty(tag)) {
            String decoded = decodeString(45, 80, new char[]{}, 179, false);
            int current = seed;
            // The XOR of state and 0x77 plus the doubled common bits is state + 0x77; seed 1 gives
            // 120.
            int next = (current & ~0x77 | ~current & 0x77) + ((current & 0x77) << 1);
            state = next % 128;
            boolean odd = next % 2 != 0;
            this.tag = decoded.intern();
            if (odd) {
                Object[] probe = null;
                int length = probe.length;
            }
        } else {
            this.tag = tag;
            int current = state;
            // Since x - ~y - 1 equals x + y, this is state + 0x7b; state 0 gives 123.
            int next = (current & ~0x7b | ~current & 0x7b) - ~((current & 0x7b) << 1) - 1;
            seed = next % 128;
        }
        this.label = label;
        this.value = value;
        int counter = state;
        // The sum of the AND and the OR of two numbers is their sum, so this is state + 0x2f.
        int updated = (counter & 0x2f) + (counter | 0x2f);
        seed = updated % 128;
        if (updated % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public String getTag() {
        int current = seed;
        // ~-(-x) is ~x, and subtracting ~x and 1 adds x, so the result is seed + 0xb.
        int next = (current ^ 0xb) - ~-(-((current & 0xb) << 1)) - 1;
        state = next % 128;
        String result;
        if (next % 2 != 0) {
            result = this.tag;
            Object[] probe = null;
            int length = probe.length;
        } else {
            result = this.tag;
        }
        return result;
    }

    public String getLabel() {
        int current = state;
        int union = current | 0x55;
        int doubled = union << 1;
        int negated = -(~(current & 0x55) & union);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        seed = next % 128;
        String result;
        if (next % 2 != 0) {
            result = this.label;
        } else {
            result = this.label;
            ((Object) null).hashCode();
        }
        int counter = state;
        // The XOR plus the doubled AND is the plain sum, state + 0x4f.
        int updated = (counter ^ 0x4f) + ((counter & 0x4f) << 1);
        seed = updated % 128;
        int updatedParity = updated % 2;
        return result;
    }

    public String getValue() {
        int current = state;
        int sum = (current & 0x56) + (current | 0x56);
        int next = ~sum + ((sum & ~0) << 1);
        seed = next % 128;
        String result;
        if (next % 2 == 0) {
            result = this.value;
            Object[] probe = null;
            int length = probe.length;
        } else {
            result = this.value;
        }
        int counter = seed;
        int doubled = (counter ^ 0x35 | counter & 0x35) << 1;
        int negated = -(~counter & 0x35 | counter & ~0x35);
        int updated = (doubled ^ negated) + ((negated & doubled) << 1);
        state = updated % 128;
        int updatedParity = updated % 2;
        return result;
    }

    /**
     * Builds a string of length characters. Each encoded char is raised by shift and lowered by
     * the static offset, with char arithmetic wrapping modulo 65536. The array is rotated left
     * when rotation is positive and reversed when reverse is set. encoded needs at least length
     * chars, and rotation must not exceed length.
     */
    private static String decodeString(int rotation, int length, char[] encoded, int shift, boolean reverse) {
        int next = state + 75;
        seed = next % 128;
        int parity = next % 2;

        int reverseIndex = 0;
        char[] shifted = new char[length];
        for (int index = 0; index < length; index++) {
            shifted[index] = (char) (encoded[index] + shift);
            // With shift 179 and offset 85, each character ends up raised by 94.
            shifted[index] -= offset;
        }
        if (rotation > 0) {
            int counter = seed;
            int updated = counter + 123;
            state = updated % 128;
            int updatedParity = updated % 2;
            // Rotate the characters left by the given number of places
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int remainder = length - rotation;
            // For length 5 and rotation 2, the first two chars move to positions 3 and 4 and the
            // rest shift to the front, so "abcde" becomes "cdeab".
            System.arraycopy(copy, 0, shifted, remainder, rotation);
            System.arraycopy(copy, rotation, shifted, 0, remainder);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (; reverseIndex < length; reverseIndex++) {
                // Position i takes the char from the mirror position, length - i - 1.
                result[reverseIndex] = shifted[length - reverseIndex - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

    private static int seed = 1;

    private static int state = 0;

    private static int offset = 85;
}
