package com;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

public class IntentDialogClickListener implements DialogInterface.OnClickListener {
    private static char gridWidth = '\u0005';
    // Branch counters shared by all methods of this class; every call advances them.
    private static int flowIndex;
    private static int flowCounter = 1;
    private static char[] alphabet = {};
    private final Activity activity;
    private final IntentHost host;
    private final Intent intent;
    private final int requestCode;

    // Decodes an encoded string by substituting character pairs through the alphabet grid.
    private static String decode(byte shift, int length, char[] input) {
        int entry = flowCounter + 89;
        flowIndex = entry % 128;
        char[] table;
        char width;
        char[] output;
        boolean skipTail;
        if (entry % 2 == 0) {
            table = alphabet;
            width = gridWidth;
            output = new char[length];
            skipTail = length % 2 == 0;
        } else {
            table = alphabet;
            width = gridWidth;
            output = new char[length];
            skipTail = length - 2 == 0;
        }
        if (!skipTail) {
            int tail = flowCounter + 95;
            flowIndex = tail % 128;
            if (tail % 2 != 0) {
                length += 39;
                output[length] = (char) (input[length] - shift);
            } else {
                length--;
                output[length] = (char) (input[length] - shift);
            }
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                int next = index + 1;
                char second = input[next];
                if (first == second) {
                    flowCounter = (flowIndex + 81) % 128;
                    output[index] = (char) (first - shift);
                    output[next] = (char) (second - shift);
                } else {
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int firstShifted = IntMath.nextIndex(firstColumn, width);
                            int secondShifted = IntMath.nextIndex(secondColumn, width);
                            output[index] = table[IntMath.multiplyAdd(firstRow, firstShifted, width)];
                            output[next] = table[IntMath.multiplyAdd(secondRow, secondShifted, width)];
                        } else {
                            output[index] = table[IntMath.multiplyAdd(firstRow, secondColumn, width)];
                            output[next] = table[IntMath.multiplyAdd(secondRow, firstColumn, width)];
                            flowCounter = (flowIndex + 97) % 128;
                        }
                    } else {
                        int firstShifted = IntMath.nextIndex(firstRow, width);
                        int secondShifted = IntMath.nextIndex(secondRow, width);
                        output[index] = table[IntMath.multiplyAdd(firstShifted, firstColumn, width)];
                        output[next] = table[IntMath.multiplyAdd(secondShifted, secondColumn, width)];
                    }
                }
            }
        }
        return new String(output);
    }

    public IntentDialogClickListener(Activity activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.host = null;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public IntentDialogClickListener(IntentHost host, Intent intent, int requestCode) {
        this.activity = null;
        this.host = host;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int entry = flowIndex + 89;
        flowCounter = entry % 128;
        try {
            if (entry % 2 == 0) {
                // Always fails with a NullPointerException.
                int length = ((Object[]) null).length;
            }
            if (this.intent != null && this.host != null) {
                flowIndex = (flowCounter + 19) % 128;
                flowIndex = (flowCounter + 27) % 128;
                this.host.launchForResult(this.intent, this.requestCode);
                flowCounter = (flowIndex + 43) % 128;
            } else if (this.intent != null) {
                flowCounter = (flowIndex + 29) % 128;
                flowIndex = (flowCounter + 35) % 128;
                this.activity.startActivityForResult(this.intent, this.requestCode);
                flowCounter = (flowIndex + 25) % 128;
            }
            dialogInterface.dismiss();
            flowCounter = (flowIndex + 85) % 128;
        } catch (ActivityNotFoundException e) {
            Log.e(decode((byte) 23, 16, new char[]{}).intern(), decode((byte) 126, 55, new char[]{}).intern());
        }
        flowIndex = (flowCounter + 121) % 128;
    }
}
