package com;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.gv;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

// For each comma-separated "uri;action" entry, reports whether an activity resolves the matching intent.
final class IntentResolverHandler implements ActionCallback {

    private static int sequence = 1;
    private static char separator;
    private static char[] table;
    private static final byte[] nameData;
    private static int seed;
    private static int cursor;

    static {
        initTables();
        nameData = new byte[]{};
        seed = 175;
        int step = sequence + 103;
        cursor = step % 128;
    }

    private static String decodeString(byte shift, int length, char[] input) {
        int step = sequence + 125;
        cursor = step % 128;
        char[] alphabet = table;
        char key = separator;
        char[] out = new char[length];
        if (step % 2 != 0 ? length != 3 : length % 2 != 0) {
            length--;
            out[length] = (char) (input[length] - shift);
            step = cursor + 53;
            sequence = step % 128;
        }
        if (length > 1) {
            for (int k = 0; k < length; k += 2) {
                step = cursor + 15;
                sequence = step % 128;
                char first = input[k];
                int pair = k + 1;
                char second = input[pair];
                if (first == second) {
                    step = sequence + 77;
                    cursor = step % 128;
                    if (step % 2 != 0) {
                        out[k] = (char) (first * shift);
                        out[k << 0] = (char) (second / shift);
                    } else {
                        out[k] = (char) (first - shift);
                        out[pair] = (char) (second - shift);
                    }
                } else {
                    int row1 = IntMath.divide(first, key);
                    int col1 = IntMath.remainder(first, key);
                    int row2 = IntMath.divide(second, key);
                    int col2 = IntMath.remainder(second, key);
                    if (col1 == col2) {
                        step = cursor + 79;
                        sequence = step % 128;
                        int next1 = IntMath.nextIndex(row1, key);
                        int next2 = IntMath.nextIndex(row2, key);
                        out[k] = alphabet[IntMath.multiplyAdd(next1, col1, key)];
                        out[pair] = alphabet[IntMath.multiplyAdd(next2, col2, key)];
                    } else if (row1 == row2) {
                        int next1 = IntMath.nextIndex(col1, key);
                        int next2 = IntMath.nextIndex(col2, key);
                        out[k] = alphabet[IntMath.multiplyAdd(row1, next1, key)];
                        out[pair] = alphabet[IntMath.multiplyAdd(row2, next2, key)];
                    } else {
                        out[k] = alphabet[IntMath.multiplyAdd(row1, col2, key)];
                        out[pair] = alphabet[IntMath.multiplyAdd(row2, col1, key)];
                    }
                }
            }
        }
        return new String(out);
    }

    static void initTables() {
        separator = '\u0006';
        table = new char[]{};
    }

    private static String decodeName(byte first, byte second, int third) {
        int step = cursor + 43;
        sequence = step % 128;
        int index = 26 - first * 22;
        int size = 23 - second * 6;
        int value = 103 - third * 6;
        byte[] data = nameData;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        int src;
        if (data != null) {
            pos = 0;
            src = index;
        } else {
            step = cursor + 45;
            sequence = step % 128;
            if (step % 2 == 0) {
                ((IntentResolverHandler) null).hashCode();
            }
            pos = 0;
            src = index + 1;
            value = last + index - 8;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            byte delta = data[src];
            pos++;
            step = cursor + 49;
            sequence = step % 128;
            src++;
            value = value + delta - 8;
        }
    }

    @Override
    public void handle(gv host, Map<String, String> map) {
        int step = sequence + 7;
        cursor = step % 128;
        String intern = decodeString((byte) 72, 4, new char[]{}).intern();
        step = sequence + 63;
        cursor = step % 128;
        String str = map.get(intern);
        if (!TextUtils.isEmpty(str)) {
            String[] split = str.split(",");
            HashMap hashMap = new HashMap();
            step = sequence + 15;
            cursor = step % 128;
            Context context = host.getContext();
            step = cursor + 43;
            sequence = step % 128;
            step = sequence + 25;
            cursor = step % 128;
            PackageManager packageManager;
            try {
                byte low = (byte) (seed & 1);
                byte high = (byte) (low - 1);
                step = sequence + 85;
                cursor = step % 128;
                Class<?> cls;
                byte flag;
                if (step % 2 == 0) {
                    cls = Class.forName(decodeName(low, high, (byte) (high + 1)));
                    flag = 1;
                } else {
                    cls = Class.forName(decodeName(low, high, (byte) (high >> 1)));
                    flag = 0;
                }
                Method method = cls.getMethod(decodeName((byte) 0, flag, (byte) (flag - 1)), (Class<?>[]) null);
                step = sequence + 1;
                cursor = step % 128;
                packageManager = (PackageManager) method.invoke(context, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(th);
            }
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int count = split.length;
            step = sequence + 63;
            cursor = step % 128;
            int i = 0;
            while (i < count) {
                step = cursor + 97;
                sequence = step % 128;
                String entry;
                String[] parts;
                if (step % 2 == 0) {
                    entry = split[i];
                    parts = entry.split(";", 4);
                } else {
                    entry = split[i];
                    parts = entry.split(";", 2);
                }
                String target = parts[0].trim();
                String action;
                if (parts.length > 1) {
                    step = sequence + 103;
                    cursor = step % 128;
                    action = parts[1].trim();
                    step = cursor + 43;
                    sequence = step % 128;
                } else {
                    action = decodeString((byte) 100, 26,
                            new char[]{}).intern();
                    step = cursor + 91;
                    sequence = step % 128;
                }
                Uri uri = Uri.parse(target);
                Intent intent = new Intent(action, uri);
                step = sequence + 79;
                cursor = step % 128;
                ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                step = sequence + 69;
                cursor = step % 128;
                if (step % 2 != 0) {
                    ((IntentResolverHandler) null).hashCode();
                }
                boolean resolved;
                if (resolveActivity != null) {
                    step = cursor + 121;
                    sequence = step % 128;
                    resolved = true;
                } else {
                    step = cursor + 27;
                    sequence = step % 128;
                    resolved = false;
                }
                hashMap.put(entry, resolved);
                i++;
                step = sequence + 45;
                cursor = step % 128;
            }
            host.ˊ(decodeString((byte) 15, 12,
                    new char[]{}).intern(), hashMap);
            step = sequence + 85;
            cursor = step % 128;
            if (step % 2 != 0) {
                int trap = 45 / 0;
            }
            return;
        }
        step = cursor + 85;
        sequence = step % 128;
        String intern2 = decodeString((byte) 9, 33,
                new char[]{}).intern();
        step = sequence + 67;
        cursor = step % 128;
        LogHelper.logWarnText(intern2);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        step = sequence + 53;
        cursor = step % 128;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
