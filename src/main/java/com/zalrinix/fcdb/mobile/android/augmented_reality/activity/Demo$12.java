package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.widget.CompoundButton;

import com.CharGrid;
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
            AugmentedReality.trackingEnabled = true;
            next = state + 89;
            step = next % 128;
        } else {
            String message = decode((byte) 40, 20,
                    new char[]{}).intern();
            next = state + 73;
            step = next % 128;
            Logger.log("Debug", message);
            AugmentedReality.trackingEnabled = false;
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
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstColumn = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondColumn = CharGrid.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        next = step + 43;
                        state = next % 128;
                        int firstNextRow = CharGrid.advance(firstRow, key);
                        int secondNextRow = CharGrid.advance(secondRow, key);
                        int firstCell = CharGrid.cellIndex(firstNextRow, firstColumn, key);
                        int secondCell = CharGrid.cellIndex(secondNextRow, secondColumn, key);
                        output[index] = table[firstCell];
                        output[pairIndex] = table[secondCell];
                        continue;
                    }
                    if (firstRow != secondRow) {
                        int firstCell = CharGrid.cellIndex(firstRow, secondColumn, key);
                        int secondCell = CharGrid.cellIndex(secondRow, firstColumn, key);
                        output[index] = table[firstCell];
                        output[pairIndex] = table[secondCell];
                        continue;
                    }
                    int firstNextColumn = CharGrid.advance(firstColumn, key);
                    int secondNextColumn = CharGrid.advance(secondColumn, key);
                    int firstCell = CharGrid.cellIndex(firstRow, firstNextColumn, key);
                    int secondCell = CharGrid.cellIndex(secondRow, secondNextColumn, key);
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
