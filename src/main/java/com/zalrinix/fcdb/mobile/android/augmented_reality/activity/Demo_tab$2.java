/*
 * Checkbox listener for the banks layer. It logs a message built by its decode helper and sets the
 * static AugmentedReality.showBanks flag to match the box. decode splits each pair of ints into
 * four 16-bit chars and runs them through BlockMixer.processBlock with a copy of the static
 * cipherKey. It then gathers the results and cuts them to the requested length. The static
 * counters link both methods, because the listener's updates choose decode's branch.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.widget.CompoundButton;

import com.BlockMixer;
import com.Logger;

class Demo_tab$2 implements CompoundButton.OnCheckedChangeListener {
    // Counters driving the branch selection below
    private static int flowStep;
    private static int flowSeed = 1;
    /**
     * The key array handed to decode; each call clones it before use.
     */
    private static int[] cipherKey = {};
    final Demo_tab this$0;

    Demo_tab$2(Demo_tab demo_tab) {
        this$0 = demo_tab;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int i = flowStep;
        int i1 = i & 0xd;
        int i2 = ((i | 0xd) & ~i1) + (i1 << 1);
        flowSeed = i2 % 128;
        // The first branch runs when isChecked is false and clears showBanks, and the second runs
        // when it is true and sets it.
        if ((isChecked ? 39 : 54) != 39) {
            Logger.debug("Debug",
                    decode(new int[]{}, 24).intern());
            int i5 = flowStep + 24 - 1;
            flowSeed = i5 % 128;
            AugmentedReality.showBanks = false;
            int i6 = flowSeed;
            int i7 = i6 & 0x61;
            int i8 = -(-(i6 ^ 0x61 | i7));
            int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
            flowStep = i9 % 128;
        } else {
            int i5 = flowStep;
            int i6 = (i5 ^ 0x2c) + ((i5 & 0x2c) << 1);
            int i7 = ~i6 + ((i6 & ~0) << 1);
            flowSeed = i7 % 128;
            String s = decode(new int[]{}, 20).intern();
            int i9 = flowSeed;
            int i10 = i9 & 0x59;
            int i11 = i10 + (i9 ^ 0x59 | i10);
            flowStep = i11 % 128;
            Logger.debug("Debug", s);
            AugmentedReality.showBanks = true;
            int i12 = flowSeed;
            int i13 = (i12 & 0x77) + (i12 | 0x77);
            flowStep = i13 % 128;
        }
        int i5 = flowStep;
        int i6 = (i5 & 0x7d) + (i5 | 0x7d);
        flowSeed = i6 % 128;
        if ((i6 % 2 != 0 ? 1 : 0) != 1) {
            ((Demo_tab$2) null).baseHashCode();
        }
    }

    // Decodes an encoded string constant block by block
    private static String decode(int[] data, int length) {
        // This is flowSeed + 99. Both callers leave flowSeed at 13 or 43 before the first call,
        // giving 112 or 142; both are even and select the four-char else branch.
        int i1 = flowSeed + 99;
        flowStep = i1 % 128;
        char[] out;
        int[] key;
        char[] block;
        int index;
        if ((i1 % 2 != 0 ? 11 : 94) != 94) {
            block = new char[3];
            out = new char[data.length * 0];
            key = (int[]) cipherKey.clone();
            index = 1;
        } else {
            block = new char[4];
            // Each int supplies two chars, so the output holds twice as many chars as data has
            // ints.
            out = new char[data.length << 1];
            // The clone means whatever processBlock does to key leaves the static cipherKey as it
            // was for the next call.
            key = (int[]) cipherKey.clone();
            index = 0;
        }
        // Ints are consumed two at a time, so an odd-length data array throws
        // ArrayIndexOutOfBoundsException when it reads data[next].
        while (index < data.length) {
            int i3 = flowSeed + 95;
            flowStep = i3 % 128;
            // The high 16 bits of an int become one char and the low 16 bits the next.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // The block contents after this call are what get copied into out.
            BlockMixer.processBlock(block, key, false);
            // Two chars per int put ints index and index+1 at out[2*index] onward, so index 2
            // fills out[4] to out[7].
            int position = index << 1;
            out[position] = block[0];
            out[position + 1] = block[1];
            out[position + 2] = block[2];
            out[position + 3] = block[3];
            index += 2;
        }
        // Truncates to length without overrunning out: 6 ints give 12 chars, so a length of 20
        // still yields 12.
        String s = new String(out, 0, Math.min(length, out.length));
        int i3 = flowSeed + 17;
        flowStep = i3 % 128;
        return s;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
