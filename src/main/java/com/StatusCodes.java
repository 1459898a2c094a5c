/*
 * Classifies integer status codes by their thousands and hundreds parts and checks whether the
 * device reports a system feature. Every method advances two shared counters, stateCounter and
 * tempState, kept modulo 128, and their parity picks between code branches. The static initializer
 * seeds these counters and sets dataOffset. isFeatureSupported obtains a PackageManager by
 * reflection. It builds the class and method names with decodeStringBytes and the feature name
 * with decryptChars, then calls hasSystemFeature. isRedirectStatus builds on hundredsDigit.
 */
package com;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * All state is static and shared across calls, so every call changes the counters seen by the next
 * one.
 */
public final class StatusCodes {
    private static int stateCounter = 1;
    private static int dataOffset = 0;
    private static Pattern pattern = null;
    private static byte[] stringData = null;
    private static char xorKeyChar;
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static int tempState = 0;

    static {
        // The keys must be set before any decryption, which running initKeys here first ensures.
        initKeys();
        int state = tempState;
        // With tempState at its initial 0, sum is 0 + 22 by the OR/XOR identity, and next is sum -
        // 1 = 21, so stateCounter becomes 21.
        int sum = ((state | 0x16) << 1) - (state ^ 0x16);
        int next = ~sum + ((sum & ~0) << 1);
        stateCounter = next % 128;
        // 21 is odd, so this first branch runs and dataOffset becomes 57.
        if (next % 2 != 0) {
            stringData = new byte[]{};
            dataOffset = 57;
        } else {
            stringData = new byte[]{};
            dataOffset = 1;
        }
        int current = stateCounter;
        int low = current & ~0x17 | ~current & 0x17;
        int carry = -(-((current & 0x17) << 1));
        // low + carry equals current + 23, so from 21 tempState becomes 44.
        int after = (low & carry) + (carry | low);
        tempState = after % 128;
        if (after % 2 != 0) {
            ((StatusCodes) null).hashCode();
        }
    }

    // Sets the values mixed into every character by decryptChars
    static void initKeys() {
        xorKeyInt = 0;
        xorKeyChar = '\0';
        xorKeyLong = -8845503861307499715L;
    }

    // Decrypts the chars with a 4-char key that CipherUtil.advance advances per position
    private static String decryptChars(int baseKey, char mode, char[] encrypted,
                                        char[] keyBase, char[] keyAdd) {
        int state = stateCounter + 105;
        tempState = state % 128;
        // The two adjustments below write into these copies, leaving the caller's key arrays as
        // they were.
        char[] keyXor = (char[]) keyBase.clone();
        char[] keyStep = (char[]) keyAdd.clone();
        keyXor[0] = (char) (mode ^ keyXor[0]);
        keyStep[2] += (char) baseKey;
        int len = encrypted.length;
        char[] out = new char[len];
        int i = 0;
        while (i < len) {
            CipherUtil.advance(keyXor, keyStep, i);
            // Position i uses key slot (i + 3) % 4, so positions 0 to 3 use slots 3, 0, 1 and 2,
            // and then the pattern repeats.
            long keyChar = encrypted[i] ^ keyXor[(i + 3) % 4];
            // The cast to char keeps only the low 16 bits of the combined XOR.
            out[i] = (char) (int) (keyChar ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
            i++;
            int next = stateCounter + 109;
            tempState = next % 128;
        }
        return new String(out);
    }

    // Builds a string from running sums over the bytes of stringData
    private static String decodeStringBytes(byte keyByte, byte lenByte, byte sumByte) {
        int state = tempState + 55;
        stateCounter = state % 128;

        int readPos;
        int value;
        byte[] source;
        byte[] data;
        int writePos;
        int lastIdx;

        // The parity of the updated counter picks one of two layouts. In the odd one, with all
        // three bytes 0, the array is 17 long, reading starts at index 26 and the first value is
        // 103.
        if (state % 2 != 0) {
            int length = lenByte * 6 + 17;
            readPos = 26 - keyByte * 22;
            value = 103 - sumByte * 6;
            source = stringData;
            data = new byte[length];
            // lastIdx = length - 1 means every slot from 0 to the end is written before returning.
            lastIdx = length - 1;
            writePos = 0;
        } else {
            int length = (57 >> lenByte) + 28;
            readPos = 81 >> (keyByte + 117);
            value = (55 >> sumByte) + 25;
            source = stringData;
            data = new byte[length];
            lastIdx = length + 9;
            writePos = 1;
        }
        // When there is no source, the start index shifts by one and the first value is adjusted
        // by lastIdx - 8 before the loop.
        if (source == null) {
            int next = tempState + 73;
            stateCounter = next % 128;
            readPos++;
            value = value + lastIdx - 8;
        }
        // Each pass writes the running value, then adds the next source byte minus 8, so each
        // output byte depends on every byte read before it.
        while (true) {
            data[writePos] = (byte) value;
            if (writePos == lastIdx) {
                // This String constructor takes each byte as the low 8 bits of a char whose high
                // byte is zero.
                return new String(data, 0);
            }
            byte current = source[readPos];
            writePos++;
            readPos++;
            value = value + current - 8;
        }
    }

    public static int thousandsPart(int statusCode) {
        int state = tempState;
        int masked = state & 0x6f;
        int next = ((state | 0x6f) & ~masked) + (masked << 1);
        stateCounter = next % 128;
        int quotient;
        if (next % 2 != 0) {
            // For 2500 this gives 2, and since Java division truncates toward zero, -2500 gives
            // -2.
            quotient = statusCode / 1000;
        } else {
            int sum = ((statusCode | 0x1be5) << 1) - (statusCode ^ 0x1be5);
            quotient = ~sum + ((sum & ~0) << 1);
        }

        int current = stateCounter;
        int after = (current & 0x77) + (current | 0x77);
        tempState = after % 128;
        if (after % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }

        return quotient;
    }

    public static int hundredsDigit(int statusCode) {
        int state = tempState;
        int next = (state ^ 0x27) + ((state & 0x27) << 1);
        stateCounter = next % 128;
        // 302 % 1000 is 302 and 302 / 100 is 3. For 1302 the thousands are dropped first, which
        // also gives 3, while -302 gives -3.
        int digit = statusCode % 1000 / 100;
        int current = tempState;
        int doubled = (current ^ 0x15 | current & 0x15) << 1;
        int negated = -(~current & 0x15 | current & ~0x15);
        int after = (doubled & negated) + (negated | doubled);
        stateCounter = after % 128;
        if (after % 2 == 0) {
            int length = 67 / 0;
            return digit;
        }
        return digit;
    }

    public static boolean isRedirectStatus(int statusCode) {
        int state = stateCounter;
        // This equals stateCounter + 5 by the XOR/AND carry identity used throughout.
        int next = (state ^ 5) + ((state & 5) << 1);
        tempState = next % 128;

        boolean redirect;
        // Only a hundreds digit of 3 counts, so 301 and 1301 both return true, while 200 and 404
        // return false.
        if (hundredsDigit(statusCode) == 3) {
            int current = tempState;
            int sum = (current ^ 0x62) + ((current & 0x62) << 1);
            int step = ((sum | 0xffffffff) << 1) - ~sum;
            stateCounter = step % 128;
            redirect = true;
        } else {
            int current = stateCounter;
            int mixed = current ^ 9;
            int step = ((current & 9 | mixed) << 1) - mixed;
            tempState = step % 128;
            redirect = false;
        }

        int current = tempState;
        int after = (current ^ 3) - ~((current & 3) << 1) - 1;
        stateCounter = after % 128;
        if (after % 2 == 0) {
            Object[] zero1Arr = null;
            int length2 = zero1Arr.length;
        }

        return redirect;
    }

    public static boolean isFeatureSupported(Context context) {
        int state = tempState;
        int masked = state & 0x31;
        int next = ((state | 0x31) & ~masked) - ~-(-(masked << 1)) - 1;
        stateCounter = next % 128;
        state = tempState;
        masked = state & 0x1d;
        next = ((state ^ 0x1d | masked) << 1) - ~-((state | 0x1d) & ~masked) - 1;
        stateCounter = next % 128;
        state = stateCounter;
        int doubled = (state ^ 0x7b | state & 0x7b) << 1;
        int negated = -(~state & 0x7b | state & ~0x7b);
        next = (doubled ^ negated) + ((negated & doubled) << 1);
        tempState = next % 128;
        boolean cond = (next % 2 != 0);

        PackageManager pm;
        try {
            byte classKey;
            if (cond) {
                int offset = dataOffset;
                int bit = offset & 0x20;
                int rest = (offset | 0x20) & ~bit;
                // The expression equals dataOffset | 0x20, which is 57 for a dataOffset of 57; the
                // other branch gives 57 & 7 = 1.
                classKey = (byte) (rest & bit | rest ^ bit);
            } else {
                classKey = (byte) (dataOffset & 7);
            }
            Class clazz = Class.forName(decodeStringBytes(classKey, classKey, classKey));
            String methodName = decodeStringBytes((byte) 0, (byte) 0, (byte) 0);

            int step = tempState + 106 - 1;
            stateCounter = step % 128;

            // Null parameter types select a public no-argument method. invoke runs it on context,
            // so context must not be null, and the result is cast to PackageManager.
            Method method = clazz.getMethod(methodName, (Class[]) null);
            pm = (PackageManager) method.invoke(context, (Object[]) null);
        } catch (Throwable throwable) {
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // when present to surface the underlying failure unchecked.
            Throwable cause = throwable.getCause();

            if (cause != null) {
                throw sneakyThrow(cause);
            } else {
                throw sneakyThrow(throwable);
            }
        }

        Object[] noArgs = null;
        int current = stateCounter;
        int mixed = current ^ 0x29;
        int carry = (current & 0x29) << 1;
        int after = ((mixed | carry) << 1) - (carry ^ mixed);
        tempState = after % 128;
        // intern() returns the pooled canonical instance of the built feature name.
        String feature = decryptChars(-1012592599, '\u3b0c',
                new char[]{},
                new char[]{},
                new char[]{}).intern();
        if (after % 2 != 0) {
            int length = noArgs.length;
        }

        current = tempState;
        int low = current & 5;
        int high = current ^ 5 | low;
        int last = (low & high) + (high | low);
        stateCounter = last % 128;
        boolean supported = pm.hasSystemFeature(feature);
        if (last % 2 == 0) {
            int length = noArgs.length;
        }
        return supported;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check, so checked exceptions escape without a
        // throws clause. The RuntimeException return type only lets callers write throw before the
        // call, which never returns normally.
        throw (T) thrown;
    }
}
