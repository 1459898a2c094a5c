package com;

import com.google.android.gms.internal.gv;

import java.util.Map;

// Parses three integer arguments and passes them to the web client's delegate.
final class ResizeHandler implements ActionCallback {

    private static int sequence = 1;
    private static int cursor;
    private static char separator = '\u0005';
    private static char[] table = {};

    private static String decodeString(byte shift, int length, char[] input) {
        char[] alphabet = table;
        char key = separator;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int k = 0; k < length; k += 2) {
                int step = sequence + 87;
                cursor = step % 128;
                char first;
                char second;
                if (step % 2 != 0) {
                    first = input[k];
                    second = input[k >> 0];
                } else {
                    first = input[k];
                    second = input[k + 1];
                }
                if (first == second) {
                    step = sequence + 65;
                    cursor = step % 128;
                    if (step % 2 != 0) {
                        out[k] = (char) (first * shift);
                        out[k % 1] = (char) (second * shift);
                    } else {
                        out[k] = (char) (first - shift);
                        out[k + 1] = (char) (second - shift);
                    }
                    continue;
                }
                int row1 = IntMath.divide(first, key);
                int col1 = IntMath.remainder(first, key);
                int row2 = IntMath.divide(second, key);
                int col2 = IntMath.remainder(second, key);
                if (col1 == col2) {
                    step = sequence + 73;
                    cursor = step % 128;
                    int next1 = IntMath.nextIndex(row1, key);
                    int next2 = IntMath.nextIndex(row2, key);
                    out[k] = alphabet[IntMath.multiplyAdd(next1, col1, key)];
                    out[k + 1] = alphabet[IntMath.multiplyAdd(next2, col2, key)];
                } else if (row1 == row2) {
                    step = cursor + 57;
                    sequence = step % 128;
                    int next1 = IntMath.nextIndex(col1, key);
                    int next2 = IntMath.nextIndex(col2, key);
                    out[k] = alphabet[IntMath.multiplyAdd(row1, next1, key)];
                    out[k + 1] = alphabet[IntMath.multiplyAdd(row2, next2, key)];
                } else {
                    out[k] = alphabet[IntMath.multiplyAdd(row1, col2, key)];
                    out[k + 1] = alphabet[IntMath.multiplyAdd(row2, col1, key)];
                }
            }
        }
        String str = new String(out);
        int step = cursor + 77;
        sequence = step % 128;
        if (step % 2 == 0) {
            int trap = 45 / 0;
        }
        return str;
    }

    @Override
    public void handle(gv host, Map<String, String> map) {
        int step = cursor + 103;
        sequence = step % 128;
        String str = map.get(decodeString((byte) 115, 2, new char[]{}).intern());
        step = cursor + 5;
        sequence = step % 128;
        String str2;
        if (step % 2 != 0) {
            str2 = map.get("");
        } else {
            str2 = map.get("");
            int length = ((Object[]) null).length;
        }
        step = sequence + 97;
        cursor = step % 128;
        String str3 = map.get("");
        step = sequence + 103;
        cursor = step % 128;
        try {
            int parseInt = Integer.parseInt(str);
            int parseInt2 = Integer.parseInt(str2);
            step = cursor + 49;
            sequence = step % 128;
            int parseInt3 = Integer.parseInt(str3);
            AdBlockWebClient client = host.ʽ();
            step = cursor + 101;
            sequence = step % 128;
            if (step % 2 == 0) {
                ((ResizeHandler) null).hashCode();
            }
            if (client != null) {
                ClientDelegate delegate = client.getDelegate();
                step = cursor + 89;
                sequence = step % 128;
                delegate.forwardMotion(parseInt, parseInt2, parseInt3);
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            step = cursor + 115;
            sequence = step % 128;
        } catch (NumberFormatException e) {
            LogHelper.logWarnText(decodeString((byte) 31, 43,
                    new char[]{}).intern());
        }
        step = sequence + 41;
        cursor = step % 128;
    }
}
