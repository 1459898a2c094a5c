/*
 * Answers capability questions for an Android context: whether external storage is mounted,
 * whether a decoded permission is granted, and whether any activity can handle intents built from
 * encoded strings. Strings are rebuilt at run time, by decodeChars through charTable and by
 * decodeName from keyBytes, so initStatics must set the table, key and flags first. Every intent
 * check ends in canResolveIntent, which gets a PackageManager through reflection and asks it for
 * matching activities. Two static counters, stateIndex and stateCounter, are rewritten by nearly
 * every method and always stay within 0..127.
 */
package com;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.lang.reflect.Method;
import java.util.List;

@Keep
public class IntentHelper {
    /**
     * When set, and flagReady is clear, decodeChars reads the chars argument; initStatics sets it
     * to true.
     */
    private static boolean flagReverse;
    /**
     * When set, decodeChars takes the byte path before either other path; initStatics sets it to
     * true, so every call in this class decodes from bytes.
     */
    private static boolean flagReady;
    /**
     * Subtracted from each table character during decoding; 104 after initStatics.
     */
    private static int keyOffset;
    private static char[] charTable;
    /**
     * Shared with stateCounter: each method writes one from the other plus a constant, modulo 128,
     * so both stay in 0..127.
     */
    private static int stateIndex = 1;

    private static final byte[] keyBytes;

    private static int seedValue;
    private static int stateCounter;

    private final Context context;

    static {
        // Sets the table, key and flags read by decodeChars before any instance can be built.
        initStatics();
        keyBytes = new byte[] {
        };
        seedValue = 54;
        int counter = stateIndex + 125;
        stateCounter = counter % 128;
        // The counters steer parity checks that deliberately throw on the "wrong" parity.
        if (counter % 2 != 0) {
            int unused = 89 / 0;
        }
    }

    /**
     * Reads the input back to front, looks each value up in charTable after shifting it by offset,
     * and subtracts keyOffset. On the byte path the offset is added, so a last byte of -120 with
     * offset 127 gives table index 7, and result[0] is table[7] - 104. On the two other paths the
     * offset is subtracted.
     */
    private static String decodeChars(int offset, char[] chars, int[] codes, byte[] bytes) {
        int counter = stateCounter + 55;
        stateIndex = counter % 128;
        char[] table = charTable;
        int keyValue = keyOffset;
        if (counter % 2 == 0) {
            int unused = 40 / 0;
        }

        if (flagReady) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - keyValue);
            }
            String decoded = new String(result);
            stateIndex = (stateCounter + 71) % 128;
            return decoded;
        }

        if (flagReverse) {
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                stateIndex = (stateCounter + 17) % 128;
                result[i] = (char) (table[chars[length - 1 - i] - offset] - keyValue);
            }
            return new String(result);
        }

        int length = codes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[codes[length - 1 - i] - offset] - keyValue);
            stateIndex = (stateCounter + 7) % 128;
        }
        return new String(result);
    }

    /**
     * The context is kept for the reflective PackageManager lookup and for the permission check.
     */
    public IntentHelper(Context ctx) {
        Preconditions.checkNotNull(ctx, decodeChars(127, null, null, new byte[] {
        }).intern());
        context = ctx;
    }

    static void initStatics() {
        flagReverse = true;
        keyOffset = 104;
        flagReady = true;
        charTable = new char[] {
        };
    }

    /**
     * Builds count = 23 - 6 * lengthSeed bytes: the first is valueSeed * 6 + 97, and each later
     * one is the previous plus data[index] - 8, with index starting at indexSeed * 22 + 4 and
     * moving up by one. Seeds of 0 therefore give 23 bytes starting at 97 and reading keyBytes
     * from index 4.
     */
    private static String decodeName(int indexSeed, int valueSeed, byte lengthSeed) {
        int index = indexSeed * 22 + 4;
        int value = valueSeed * 6 + 97;
        byte[] data = keyBytes;
        int count = 23 - lengthSeed * 6;
        byte[] result = new byte[count];
        int last = count - 1;
        int position = 0;
        if (data == null) {
            stateCounter = (stateIndex + 99) % 128;
            value = value + last - 8;
            index++;
        }

        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte of 0 turns each byte into the char with the same low eight bits.
                String decoded = new String(result, 0);
                stateIndex = (stateCounter + 67) % 128;
                return decoded;
            }
            position++;
            value = value + data[index] - 8;
            index++;
        }
    }

    public static boolean isExternalStorageMounted() {
        int counter = stateCounter + 9;
        stateIndex = counter % 128;
        // Calling equals on the literal gives false rather than an exception if the state is null.
        boolean mounted = "mounted".equals(Environment.getExternalStorageState());
        if (counter % 2 == 0) {
            int unused = 93 / 0;
        }
        counter = stateCounter + 49;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return mounted;
    }

    public boolean canHandleShareIntent() {
        Intent intent = new Intent(decodeChars(127, null, null, new byte[] {
        }).intern());
        stateIndex = (stateCounter + 27) % 128;
        String type = decodeChars(127, null, null, new byte[] {
        }).intern();
        stateIndex = (stateCounter + 49) % 128;
        Intent typedIntent = intent.setType(type);
        boolean result = false;

        // Below API 14 the method returns false without querying activities.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            int counter = stateIndex + 11;
            stateCounter = counter % 128;
            boolean hasIntent = canResolveIntent(typedIntent);
            if (counter % 2 != 0) {
                int unused = ((Object[]) null).length;
            }
            if (hasIntent) {
                stateCounter = (stateIndex + 49) % 128;
                result = true;
            }
        }
        if (!result) {
            stateCounter = (stateIndex + 13) % 128;
        }
        stateIndex = (stateCounter + 31) % 128;
        return result;
    }

    public boolean canHandleViewIntent() {
        Intent intent = new Intent(decodeChars(127, null, null, new byte[] {
        }).intern());
        stateCounter = (stateIndex + 87) % 128;
        // The URI is set as data, so only activities that accept this data for the decoded action
        // count as matches.
        intent.setData(Uri.parse(""));
        stateCounter = (stateIndex + 91) % 128;
        boolean result = canResolveIntent(intent);
        stateCounter = (stateIndex + 83) % 128;
        return result;
    }

    /**
     * Always false; the method only advances the shared counters.
     */
    public boolean isDisabled() {
        stateCounter = (stateIndex + 1) % 128;
        stateIndex = (stateCounter + 101) % 128;
        return false;
    }

    public boolean canHandleDataIntent() {
        Intent intent = new Intent(decodeChars(127, null, null, new byte[] {
        }).intern());
        int counter = stateCounter + 117;
        stateIndex = counter % 128;
        // The parity of the counter picks which decoded URI is used: the first decode (offset 127)
        // on odd, the second (offset 43) on even.
        intent.setData(Uri.parse((counter % 2 != 0
                ? decodeChars(127, null, null, new byte[] {})
                : decodeChars(43, null, null, new byte[] {})).intern()));
        boolean result = canResolveIntent(intent);
        stateIndex = (stateCounter + 83) % 128;
        return result;
    }

    public boolean hasStoragePermission() {
        stateIndex = (stateCounter + 85) % 128;
        boolean result = false;
        // The permission is checked only when storage is mounted, so an unmounted card gives false
        // even if the permission is granted.
        if (isExternalStorageMounted()) {
            stateCounter = (stateIndex + 65) % 128;
            String permission = decodeChars(127, null, null, new byte[] {
            }).intern();
            stateIndex = (stateCounter + 37) % 128;
            // checkCallingOrSelfPermission also counts this app's own grants, so it passes when
            // the caller lacks the permission but the app holds it.
            if (this.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                stateIndex = (stateCounter + 9) % 128;
                stateIndex = (stateCounter + 37) % 128;
                result = true;
            }
        }
        if (!result) {
            stateCounter = (stateIndex + 13) % 128;
        }
        stateIndex = (stateCounter + 55) % 128;
        return result;
    }

    /**
     * Returns true when at least one activity matches the intent; a null intent fails in
     * checkNotNull first.
     */
    public boolean canResolveIntent(Intent intent) {
        int counter = stateIndex + 41;
        stateCounter = counter % 128;
        Preconditions.checkNotNull(intent, "Intent can not be null");
        Context context = this.context;
        if (counter % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        stateIndex = (stateCounter + 53) % 128;
        stateIndex = (stateCounter + 9) % 128;

        byte zero = 0;
        PackageManager pm;
        try {
            // The package manager is obtained through reflection on decoded names.
            Class<?> targetClass = Class.forName(decodeName(zero, zero, zero));
            byte[] data = keyBytes;
            stateCounter = (stateIndex + 109) % 128;
            // The seed for the method name comes from keyBytes itself; the same value is used for
            // index, value and length.
            byte getterSeed = (byte) (data[8] - 1);
            Method getPackageManagerMethod = targetClass.getMethod(
                    decodeName(getterSeed, getterSeed, getterSeed), (Class<?>[]) null);
            stateCounter = (stateIndex + 11) % 128;
            pm = (PackageManager) getPackageManagerMethod.invoke(context, (Object[]) null);
        } catch (Throwable thrown) {
            // A failure inside the invoked method arrives wrapped, so its cause is rethrown in
            // place of the wrapper; any other failure is rethrown as it is.
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(thrown);
        }

        // Flags of 0 apply no match filter, so any matching activity counts.
        List<ResolveInfo> lst = pm.queryIntentActivities(intent, 0);
        int check = stateCounter + 11;
        stateIndex = check % 128;
        boolean empty = lst.isEmpty();
        if (check % 2 == 0) {
            ((IntentHelper) null).superHashCode();
        }

        boolean result = false;
        if (empty) {
            stateIndex = (stateCounter + 19) % 128;
        } else {
            stateCounter = (stateIndex + 59) % 128;
            result = true;
        }
        stateIndex = (stateCounter + 93) % 128;
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the throwable passes up unchanged; the
        // declared return type lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
