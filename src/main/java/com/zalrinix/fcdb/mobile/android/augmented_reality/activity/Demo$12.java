package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.widget.CompoundButton;

import com.IntMath;
import com.Logger;

class Demo$12 implements CompoundButton.OnCheckedChangeListener {
    // Branch counters, updated on every call.
    private static int step;
    private static int state = 1;
    private static char decodeKey = '\u0004';
    private static char[] decodeTable = {};
    final Demo this$0;

    Demo$12(Demo demo) {
        this$0 = demo;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        int next = state + 35;
        step = next % 128;
        if (next % 2 != 0) {
            ((Demo$12) null).superHashCode();
        }
        if (checked) {
            next = step + 79;
            state = next % 128;
            String message = next % 2 != 0
                    ? decode((byte) 6, 16,
                    new char[]{})
                    : decode((byte) 46, 62,
                    new char[]{});
            next = step + 21;
            state = next % 128;
            Logger.log("Debug", message.intern());
            AugmentedReality.showOffers = true;
            next = state + 89;
            step = next % 128;
        } else {
            String message = decode((byte) 40, 20,
                    new char[]{}).intern();
            next = state + 73;
            step = next % 128;
            Logger.log("Debug", message);
            AugmentedReality.showOffers = false;
        }
        next = state + 33;
        step = next % 128;
    }

    // Decodes an encoded string by character pairs over the grid table.
    private static String decode(byte offset, int length, char[] input) {
        int next = state + 73;
        step = next % 128;
        char[] table = decodeTable;
        char key = decodeKey;
        if (input.length == 0) return "";
        char[] output = new char[length];
        int index = 0;
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            next = state + 125;
            step = next % 128;
            for (; index < length; index += 2) {
                char first = input[index];
                int pairIndex = index + 1;
                char second = input[pairIndex];
                if (first != second) {
                    int firstRow = IntMath.divide(first, key);
                    int firstColumn = IntMath.remainder(first, key);
                    int secondRow = IntMath.divide(second, key);
                    int secondColumn = IntMath.remainder(second, key);
                    if (firstColumn == secondColumn) {
                        next = step + 43;
                        state = next % 128;
                        int firstNextRow = IntMath.nextIndex(firstRow, key);
                        int secondNextRow = IntMath.nextIndex(secondRow, key);
                        int firstCell = IntMath.multiplyAdd(firstNextRow, firstColumn, key);
                        int secondCell = IntMath.multiplyAdd(secondNextRow, secondColumn, key);
                        output[index] = table[firstCell];
                        output[pairIndex] = table[secondCell];
                        continue;
                    }
                    if (firstRow != secondRow) {
                        int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, key);
                        int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, key);
                        output[index] = table[firstCell];
                        output[pairIndex] = table[secondCell];
                        continue;
                    }
                    int firstNextColumn = IntMath.nextIndex(firstColumn, key);
                    int secondNextColumn = IntMath.nextIndex(secondColumn, key);
                    int firstCell = IntMath.multiplyAdd(firstRow, firstNextColumn, key);
                    int secondCell = IntMath.multiplyAdd(secondRow, secondNextColumn, key);
                    output[index] = table[firstCell];
                    output[pairIndex] = table[secondCell];
                    continue;
                }
                output[index] = (char) (first - offset);
                output[pairIndex] = (char) (second - offset);
            }
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
