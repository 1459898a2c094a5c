/*
 * Reacts to a toggle by logging a decoded message under Debug and setting
 * AugmentedReality.showAtms to the checked state. decode unpacks ints into chars, runs each
 * four-char block through BlockMixer.processBlock with a copy of decodeKey, and trims the result.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.widget.CompoundButton;

import com.BlockMixer;
import com.Logger;

class Demo$5 implements CompoundButton.OnCheckedChangeListener {
    // Branch counters, updated on every call.
    private static int step;
    private static int state = 1;
    private static int[] decodeKey = {};
    final Demo this$0;

    Demo$5(Demo demo) {
        this$0 = demo;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        int next = state + 107;
        step = next % 128;
        if (!checked) {
            String message = decode(new int[]{}, 24).intern();
            next = state + 119;
            step = next % 128;
            Logger.log("Debug", message);
            AugmentedReality.showAtms = false;
            next = state + 97;
            step = next % 128;
        } else {
            next = step + 41;
            state = next % 128;
            String message = decode(new int[]{}, 20).intern();
            next = state + 17;
            step = next % 128;
            Logger.log("Debug", message);
            AugmentedReality.showAtms = true;
            next = state + 99;
            step = next % 128;
        }
        next = state + 123;
        step = next % 128;
        if (next % 2 != 0) {
            ((Demo$5) null).superHashCode();
        }
    }

    // Decodes an encoded string block by block with the cipher key.
    private static String decode(int[] input, int length) {
        int next = state + 59;
        step = next % 128;
        char[] block = new char[4];
        // Each int holds two chars, so the output is twice as long as the input. The loop reads
        // ints in pairs, so input needs an even length.
        char[] output = new char[input.length << 1];
        // Working on a clone keeps any change processBlock makes to the key out of the static
        // decodeKey, so every call starts from the same key.
        int[] key = decodeKey.clone();
        for (int index = 0; index < input.length; index += 2) {
            next = state + 31;
            step = next % 128;
            // The high 16 bits become one char and the low 16 bits the next: 0x00120034 gives
            // 0x0012 and then 0x0034.
            block[0] = (char) (input[index] >> 16);
            block[1] = (char) input[index];
            int pairIndex = index + 1;
            block[2] = (char) (input[pairIndex] >> 16);
            block[3] = (char) input[pairIndex];
            BlockMixer.processBlock(block, key, false);
            int position = index << 1;
            output[position] = block[0];
            output[position + 1] = block[1];
            output[position + 2] = block[2];
            output[position + 3] = block[3];
        }
        // Trims to length but never past the decoded chars: two input ints give four chars, so a
        // length of 20 still yields four.
        String text = new String(output, 0, Math.min(length, output.length));
        next = state + 103;
        step = next % 128;
        return text;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
