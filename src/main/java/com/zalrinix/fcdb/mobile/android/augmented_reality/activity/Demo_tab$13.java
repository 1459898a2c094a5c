/*
 * Checkbox listener for the offers layer. It logs a message produced by its own decode helper and
 * then writes the static AugmentedReality.showOffers flag. decode turns a code array back into
 * characters through the static charTable and charShift, choosing its input form from two static
 * flags. The counters flowStep and flowSeed are shared with decode, so each decode call shifts the
 * parity that later branches test.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.widget.CompoundButton;

import com.Logger;

class Demo_tab$13 implements CompoundButton.OnCheckedChangeListener {
    // Counters driving the branch selection below
    private static int flowStep;
    /**
     * Subtracted from every character that decode looks up in charTable.
     */
    private static int charShift = 283;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    private static int flowSeed = 1;
    private static char[] charTable = {};
    final Demo_tab this$0;

    Demo_tab$13(Demo_tab demo_tab) {
        this$0 = demo_tab;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int i = flowStep;
        int i1 = i & 0x5f;
        int i2 = (i | 0x5f) & ~i1;
        int i3 = -(-(i1 << 1));
        // Reduces to flowStep + 95, since the xor part and the doubled and-part add up to the
        // plain sum; from 0 this stores 95.
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        flowSeed = i4 % 128;
        // A checked box sets showOffers to true; an unchecked one goes to the else branch.
        if ((isChecked ? 12 : 64) != 64) {
            int i6 = flowSeed;
            int i7 = ((i6 | 0x73) << 1) - (i6 ^ 0x73);
            flowStep = i7 % 128;
            String s = decode(127, null, null,
                    new byte[]{}).intern();
            int i9 = flowStep;
            int i10 = i9 & 0x33;
            int i11 = i9 ^ 0x33 | i10;
            int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
            flowSeed = i12 % 128;
            Logger.debug("Debug", s);
            AugmentedReality.showOffers = true;
            int i14 = flowStep;
            int i15 = i14 & 0x59;
            int i16 = i14 ^ 0x59 | i15;
            int i17 = (i15 ^ i16) + ((i16 & i15) << 1);
            flowSeed = i17 % 128;
        } else {
            Logger.debug("Debug",
                    decode(127, null, null,
                    new byte[]{}).intern());
            int i6 = flowSeed;
            int i7 = (i6 ^ 0x67 | i6 & 0x67) << 1;
            int i8 = -(~i6 & 0x67 | i6 & ~0x67);
            // Reduces to flowSeed + 103. With flowSeed at 95 that is 198, then 70 after % 128,
            // which is even and so clears showOffers.
            int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
            flowStep = i9 % 128;
            if ((i9 % 2 != 0 ? 1 : 0) != 1) {
                AugmentedReality.showOffers = false;
            } else {
                AugmentedReality.showOffers = true;
            }
        }
        int i6 = flowSeed;
        int i7 = i6 & 0x29;
        int i8 = -(-(i6 ^ 0x29 | i7));
        int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
        flowStep = i9 % 128;
    }

    // Decodes an encoded string constant through the character table
    private static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
        char[] table = charTable;
        int shift = charShift;
        int index = 0;
        // decodeFromBytes starts true and nothing in this class reassigns it, so the byte path is
        // the one taken. The chars and ints arguments, which the callers here pass as null, are
        // never read.
        if (decodeFromBytes) {
            int i4 = flowSeed + 23;
            flowStep = i4 % 128;
            int length = bytes.length;
            char[] out = new char[length];
            while (index < length) {
                // Input is read from last to first, so out[0] comes from the final byte. Each byte
                // plus offset indexes charTable, and charShift is subtracted from the char found
                // there. A sum outside the table throws ArrayIndexOutOfBoundsException.
                out[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                index++;
                int i7 = flowSeed + 41;
                flowStep = i7 % 128;
            }
            return new String(out);
        }
        // Char input is handled like the byte path, but offset is subtracted from each code
        // instead of added.
        if ((decodeFromChars ? 0 : 1) != 1) {
            int length = chars.length;
            char[] out = new char[length];
            for (; index < length; index++) {
                int i3 = flowStep + 121;
                flowSeed = i3 % 128;
                out[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(out);
        }
        int length = ints.length;
        char[] out = new char[length];
        int position = 0;
        while (position < length) {
            int i5 = flowStep + 53;
            flowSeed = i5 % 128;
            if (i5 % 2 != 0) {
                out[position] = (char) (table[ints[length - 1 - position] - offset] - shift);
                position++;
                continue;
            }
            out[position] = (char) (table[ints[length % 0 >> position] << offset] >>> shift);
            position += 78;
        }
        return new String(out);
    }
}
