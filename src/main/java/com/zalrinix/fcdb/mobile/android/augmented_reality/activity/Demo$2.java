/*
 * Reacts to a toggle by logging a decoded message under the tag Debug and setting the static
 * AugmentedReality.showBanks flag, which the unchecked path always clears. decode rebuilds a
 * string from a slice of decodeTable in stages: optional bit unfolding, left rotation, optional
 * reversal and subtraction of an offset, each driven by params and the reverse flag.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.widget.CompoundButton;

import com.Logger;

class Demo$2 implements CompoundButton.OnCheckedChangeListener {
    // Branch counters, updated on every call.
    private static int step;
    private static int state = 1;
    private static char[] decodeTable = {};
    final Demo this$0;

    Demo$2(Demo demo) {
        this$0 = demo;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        int next = step + 49;
        state = next % 128;
        if (!checked) {
            String message = decode(true, new byte[]{},
                    new int[]{}).intern();
            next = state + 107;
            step = next % 128;
            Logger.log("Debug", message);
            AugmentedReality.showBanks = false;
            next = state + 51;
            step = next % 128;
        } else {
            next = step + 91;
            state = next % 128;
            String message = (next % 2 == 0
                    ? decode(true, new byte[]{}, new int[]{})
                    : decode(false, new byte[]{},
                    new int[]{})).intern();
            next = step + 27;
            state = next % 128;
            if (next % 2 == 0) {
                Logger.log("Debug", message);
                AugmentedReality.showBanks = false;
            } else {
                Logger.log("Debug", message);
                AugmentedReality.showBanks = true;
            }
        }
        next = step + 85;
        state = next % 128;
    }

    // Decodes an encoded string from a slice of the table.
    private static String decode(boolean reverse, byte[] bits, int[] params) {
        int next = step + 77;
        state = next % 128;
        // params holds start, length, offset and rotation in that order; fewer than four entries
        // return an empty result without reading the table.
        if (params.length < 4) return "";
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        char[] table = decodeTable;
        char[] chars = new char[length];
        // Copying the slice keeps the later in-place steps from altering the shared decodeTable;
        // start plus length must stay inside the table or arraycopy throws.
        System.arraycopy(table, start, chars, 0, length);
        char[] decoded;
        if (bits != null) {
            next = step + 53;
            state = next % 128;
            decoded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (bits[index] != 1) {
                    // Each output is twice the source char plus the bit, minus the previous
                    // output: with char 50, bit 1 and previous 3 the result is 101 - 3 = 98. bits
                    // needs at least length entries.
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                } else {
                    next = state + 107;
                    step = next % 128;
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                }
                previous = decoded[index];
            }
        } else {
            decoded = chars;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // Rotates left by rotation places: for length 5 and rotation 2, positions 2 to 4 move
            // to the front and positions 0 to 1 go to the end. A rotation larger than length makes
            // split negative and arraycopy throws.
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (!reverse) {
            result = decoded;
        } else {
            next = state + 109;
            step = next % 128;
            result = new char[length];
            next = state + 115;
            step = next % 128;
            for (int index = 0; index < length; index++) {
                result[index] = decoded[length - index - 1];
            }
        }
        if (offset > 0) {
            next = state + 55;
            step = next % 128;
            for (int index = 0; index < length; index++) {
                // The subtraction uses char arithmetic, so any value below the offset wraps around
                // modulo 65536.
                result[index] -= params[2];
            }
        }
        String text = new String(result);
        next = step + 115;
        state = next % 128;
        if (next % 2 != 0) {
            return text;
        }
        int ignored = ((Object[]) null).length;
        return text;
    }
}
