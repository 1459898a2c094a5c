/*
 * Checkbox listener for the ATM layer. It logs a message built by its decode helper and writes the
 * static AugmentedReality.showAtms flag. decode runs the input through
 * CharArrayDecoder.permuteChars with the static cipherKey and unmixes the rest against the first
 * four chars. The static counters, shared with decode, steer which branch each step takes.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.widget.CompoundButton;

import com.CharArrayDecoder;
import com.Logger;

class Demo_tab$4 implements CompoundButton.OnCheckedChangeListener {
    // Counters driving the branch selection below
    private static int flowStep;
    private static int flowSeed = 1;
    /**
     * Used twice in decode: first passed to permuteChars, then multiplied into every character
     * from index 4 onward.
     */
    private static long cipherKey = -2721851451671776178L;
    final Demo_tab this$0;

    Demo_tab$4(Demo_tab demo_tab) {
        this$0 = demo_tab;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int i = flowSeed;
        // Reduces to flowSeed + 111. From 1 that is 112, which is even and takes the branch that
        // just copies isChecked.
        int i1 = ((i | 0x6f) << 1) - (i ^ 0x6f);
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        boolean checked;
        if ((i2 != 0 ? 6 : 10) != 6) {
            checked = isChecked;
        } else {
            int i5 = 58 / 0;
            checked = isChecked;
        }
        // Unchecked runs the first block and checked runs the second, which sets showAtms to true.
        if (!checked) {
            Logger.debug("Debug",
                    decode(new char[]{}).intern());
            int i4 = flowStep;
            int i5 = i4 & 0x53;
            int i6 = (i4 ^ 0x53 | i5) << 1;
            int i7 = -((i4 | 0x53) & ~i5);
            // Reduces to flowStep + 83. With flowStep at 112 that is 195, then 67 after % 128,
            // which is odd and clears showAtms.
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            flowSeed = i8 % 128;
            if ((i8 % 2 != 0 ? 4 : 6) != 4) {
                AugmentedReality.showAtms = true;
            } else {
                AugmentedReality.showAtms = false;
            }
            int i9 = flowStep;
            int i10 = (i9 & 0x7e) + (i9 | 0x7e);
            int i11 = (i10 & ~0) + (i10 | 0xffffffff);
            flowSeed = i11 % 128;
        } else {
            Logger.debug("Debug",
                    decode(new char[]{}).intern());
            int i4 = flowStep;
            int i5 = i4 & 1;
            int i6 = ((i4 | 1) & ~i5) + (i5 << 1);
            flowSeed = i6 % 128;
            AugmentedReality.showAtms = true;
            int i8 = flowStep;
            int i9 = ((i8 | 0x16) << 1) - (0x16 ^ i8) - 0 - 1;
            flowSeed = i9 % 128;
        }
        int i4 = flowStep;
        int i5 = i4 & 0x67;
        int i6 = (i4 ^ 0x67 | i5) << 1;
        int i7 = -((i4 | 0x67) & ~i5);
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        flowSeed = i8 % 128;
    }

    // Decodes an encoded string constant; the first four chars are the key block
    private static String decode(char[] chars) {
        // Mixing starts only after permuteChars has rearranged the input.
        char[] out = CharArrayDecoder.permuteChars(cipherKey, chars);
        // Four chars are needed for the leading block, so shorter input returns an empty string.
        if (out.length < 4) return "";
        int i = 4;
        while ((i < out.length ? 65 : 49) != 49) {
            // This is flowSeed + 23. From the initial flowSeed of 1 it gives 24, which is even and
            // picks the xor line below.
            int i1 = flowSeed + 23;
            flowStep = i1 % 128;
            if ((i1 % 2 != 0 ? 70 : 95) != 95) {
                out[i] = (char) (int) ((out[i] ^ out[i % 4]) + (i - 5 + cipherKey));
                i += 117;
                continue;
            }
            // Each char xors with one of the four leading chars, cycling by i % 4, and with (i -
            // 4) * cipherKey computed as a long. The cast keeps the low 16 bits. For i = 5 the
            // partner is out[1] and the multiplier is 1.
            out[i] = (char) (int) (out[i] ^ out[i % 4] ^ (i - 4) * cipherKey);
            i++;
        }
        // The four leading chars are left out, so a 10-char array returns 6 chars.
        String s = new String(out, 4, out.length - 4);
        int i1 = flowStep + 39;
        flowSeed = i1 % 128;
        return s;
    }
}
