package com.google.android.gms.tagmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.IntMath;
import com.ReferrerUtil;

public final class InstallReferrerReceiver extends BroadcastReceiver {

    private static int sequenceB = 1;
    private static char gridWidth = '\u0005';
    private static char[] table = {};
    private static int sequenceA = 0;

    // Decodes a string whose characters were substituted pairwise through a character grid.
    private static String decode(byte shift, int length, char[] input) {
        if (input.length < length) return "";
        char[] grid = table;
        char width = gridWidth;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = input[pos];
                int next = pos + 1;
                char second = input[next];
                if (first == second) {
                    int counter = sequenceB + 5;
                    sequenceA = counter % 128;
                    if (counter % 2 != 0) {
                        output[pos] = (char) (first + shift);
                        output[pos * 1] = (char) (second << shift);
                    } else {
                        output[pos] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                    }
                } else {
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = IntMath.nextIndex(firstRow, width);
                        int shiftedSecondRow = IntMath.nextIndex(secondRow, width);
                        int firstIndex = IntMath.multiplyAdd(shiftedFirstRow, firstColumn, width);
                        int secondIndex = IntMath.multiplyAdd(shiftedSecondRow, secondColumn, width);
                        output[pos] = grid[firstIndex];
                        output[next] = grid[secondIndex];
                        int counter = sequenceB + 49;
                        sequenceA = counter % 128;
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = IntMath.nextIndex(firstColumn, width);
                        int shiftedSecondColumn = IntMath.nextIndex(secondColumn, width);
                        int firstIndex = IntMath.multiplyAdd(firstRow, shiftedFirstColumn, width);
                        int secondIndex = IntMath.multiplyAdd(secondRow, shiftedSecondColumn, width);
                        output[pos] = grid[firstIndex];
                        output[next] = grid[secondIndex];
                    } else {
                        int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, width);
                        int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, width);
                        output[pos] = grid[firstIndex];
                        output[next] = grid[secondIndex];
                    }
                }
            }
        }
        return new String(output);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = sequenceA;
        int doubled = (state ^ 0x57 | state & 0x57) << 1;
        int negated = -(~state & 0x57 | state & ~0x57);
        int mixed = (doubled ^ negated) + ((negated & doubled) << 1);
        sequenceB = mixed % 128;
        String string = intent.getStringExtra("referrer");
        state = sequenceB;
        int toggled = state & ~0x31 | ~state & 0x31;
        int carry = (state & 0x31) << 1;
        mixed = (toggled ^ carry) + ((carry & toggled) << 1);
        sequenceA = mixed % 128;
        String expectedAction = decode((byte) 122, 36,
                new char[]{}).intern();
        String action = intent.getAction();
        state = sequenceA;
        mixed = ((state ^ 0x65 | state & 0x65) << 1) - ~-(~state & 0x65 | state & ~0x65) - 1;
        sequenceB = mixed % 128;
        if (expectedAction.equals(action)) {
            state = sequenceB;
            mixed = (state & 0x63) + (state | 0x63);
            sequenceA = mixed % 128;
            if (string != null) {
                ReferrerUtil.setReferrer(string);
                Intent serviceIntent = new Intent(context, InstallReferrerService.class);
                mixed = sequenceA + 111;
                sequenceB = mixed % 128;
                serviceIntent.putExtra("referrer", string);
                context.startService(serviceIntent);
                state = sequenceB;
                doubled = (state ^ 0x53 | state & 0x53) << 1;
                negated = -(~state & 0x53 | state & ~0x53);
                mixed = ((doubled | negated) << 1) - (negated ^ doubled);
                sequenceA = mixed % 128;
                return;
            }
        }
        state = sequenceA;
        int sum = (state ^ 0x4e) + ((state & 0x4e) << 1);
        mixed = ~sum + ((sum & ~0) << 1);
        sequenceB = mixed % 128;
    }
}
