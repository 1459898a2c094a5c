package com;

import android.text.TextUtils;

import com.google.android.gms.internal.gv;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class NativeAdLoader$1 implements ActionCallback {
    // Rolling counters whose parity selects between branches
    private static int lastState;
    private static int nextState = 1;
    private static char gridWidth = '\u0006';
    private static char[] alphabet = new char[]{};

    final NativeAdLoader adLoader;
    final BridgeInterface bridge;
    final SettableFuture future;

    NativeAdLoader$1(NativeAdLoader adLoader, BridgeInterface bridge, SettableFuture future) {
        this.adLoader = adLoader;
        this.bridge = bridge;
        this.future = future;
    }

    // Decodes a string by shifting repeated pairs and substituting other pairs in a character grid
    private static String decode(byte shift, int length, char[] input) {
        try {
            char[] table = alphabet;
            char width = gridWidth;
            char[] output = new char[length];
            int state = length % 2;
            if (state != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                state = nextState + 35;
                lastState = state % 128;
                int index = 0;
                while (index < length) {
                    if (input[index] == input[index + 1]) {
                        state = nextState + 103;
                        lastState = state % 128;
                        output[index] = (char) (input[index] - shift);
                        output[index + 1] = (char) (input[index + 1] - shift);
                    } else {
                        int row = IntMath.divide(input[index], width);
                        int column = IntMath.remainder(input[index], width);
                        int row2 = IntMath.divide(input[index + 1], width);
                        int column2 = IntMath.remainder(input[index + 1], width);
                        if (column == column2) {
                            int nextRow = IntMath.nextIndex(row, width);
                            int nextRow2 = IntMath.nextIndex(row2, width);
                            output[index] = table[IntMath.multiplyAdd(nextRow, column, width)];
                            output[index + 1] = table[IntMath.multiplyAdd(nextRow2, column2, width)];
                        } else if (row != row2) {
                            int first = IntMath.multiplyAdd(row, column2, width);
                            int second = IntMath.multiplyAdd(row2, column, width);
                            output[index] = table[first];
                            output[index + 1] = table[second];
                        } else {
                            state = nextState + 31;
                            lastState = state % 128;
                            int nextColumn = IntMath.nextIndex(column, width);
                            int nextColumn2 = IntMath.nextIndex(column2, width);
                            output[index] = table[IntMath.multiplyAdd(row, nextColumn, width)];
                            output[index + 1] = table[IntMath.multiplyAdd(row2, nextColumn2, width)];
                        }
                    }
                    index += 2;
                }
            }
            return new String(output);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void handle(gv response, Map<String, String> result) {
        int state = lastState + 53;
        nextState = state % 128;
        String message;
        if (state % 2 == 0) {
            message = decode((byte) 64, 119, new char[]{});
        } else {
            message = decode((byte) 96, 19, new char[]{});
        }
        this.bridge.showMessage(message.intern());
        lastState = (nextState + 65) % 128;
        try {
            String str = result.get(decode((byte) 30, 7, new char[]{'\u000e', '\u000f', '\u0081', '\u0081', '\u0007', '\f', '\u0091'}).intern());
            state = lastState + 107;
            nextState = state % 128;
            boolean empty = TextUtils.isEmpty(str);
            if (state % 2 == 0) {
                // throws NullPointerException
                int length = ((Object[]) null).length;
            }
            if (!empty) {
                JSONObject object = new JSONObject(str);
                state = lastState + 5;
                nextState = state % 128;
                this.future.set(object.getJSONArray(state % 2 != 0 ? decode((byte) 58, 3, new char[]{}).intern() : decode((byte) 99, 3, new char[]{}).intern()).getJSONObject(0));
                state = nextState + 33;
                lastState = state % 128;
                if (state % 2 != 0) {
                    // throws NullPointerException
                    int length = ((Object[]) null).length;
                }
                return;
            }
            lastState = (nextState + 115) % 128;
        } catch (JSONException e) {
            LogHelper.logErrorWithCause(decode((byte) 86, 31, new char[]{}).intern(), e);
        }
        this.adLoader.setResult(0);
        boolean finished = this.adLoader.isFinished();
        state = nextState + 45;
        lastState = state % 128;
        Preconditions.checkState(finished, (state % 2 != 0 ? decode((byte) 1, 31, new char[]{}) : decode((byte) 0, 33, new char[]{})).intern());
        lastState = (nextState + 9) % 128;
        this.future.set(null);
        state = lastState + 21;
        nextState = state % 128;
        if (state % 2 == 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }
}
