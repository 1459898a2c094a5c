/*
 * Handles an event map from DialogFragmentHost by finding a link string and passing its referrer
 * query parameter to ReferrerUtil.cacheParam with the stored Context. The link is read under a key
 * built at run time by decodeString, or inside a nested map when that key is absent. decodeString
 * builds its result by substituting character pairs through the static table. Each step rewrites
 * the shared static counters stateA and stateB modulo 128, and the parity of those values chooses
 * between alternative branches, so the counters carry over between calls and between instances.
 */
package com;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

class InstallReferrerHandler implements DialogFragmentHost.Listener {
    private final Context appContext;
    /**
     * Counters shared by all instances and by decodeString, reduced modulo 128 after each update.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Passed as the key to every IntMath call in decodeString, so it fixes how a character is
     * split into the row and column that index table.
     */
    private static char keyChar = 3;
    /**
     * Read through positions from IntMath.multiplyAdd; decodeString copies the reference into a
     * local before looping.
     */
    private static char[] table = {};

    // Decodes an encoded string by substituting character pairs through the lookup table.
    private static String decodeString(byte seed, int start, char[] buf) {
        char[] localTable = table;
        char key = keyChar;
        // The output has exactly start characters, so start must not exceed buf.length.
        char[] out = new char[start];
        // For an odd length the last character has no partner, so it is shifted down by seed alone
        // and start drops to the even part; with start 7, index 6 is handled here and the pairs
        // 0-1, 2-3 and 4-5 go through the loop.
        if (start % 2 != 0) {
            start--;
            out[start] = (char) (buf[start] - seed);
        }
        // The ternary yields 49 only for start greater than 1, so the pair loop runs only when at
        // least one full pair remains.
        if ((start > 1 ? 49 : 73) != 73) {
            int next = stateA + 49;
            stateB = next % 128;
            for (int index = 0; index < start; index += 2) {
                char a = buf[index];
                char b = buf[index + 1];
                // Distinct characters are substituted through table, while identical ones fall
                // through to the seed subtraction at the end of the loop body.
                if (a != b) {
                    int rowA = IntMath.divide(a, key);
                    int colA = IntMath.remainder(a, key);
                    int rowB = IntMath.divide(b, key);
                    int colB = IntMath.remainder(b, key);
                    if (colA != colB) {
                        // Same row: each column is advanced with IntMath.nextIndex and the row is
                        // kept.
                        if (rowA == rowB) {
                            next = stateA + 81;
                            stateB = next % 128;
                            int shiftedColA = IntMath.nextIndex(colA, key);
                            int shiftedColB = IntMath.nextIndex(colB, key);
                            int posA = IntMath.multiplyAdd(rowA, shiftedColA, key);
                            int posB = IntMath.multiplyAdd(rowB, shiftedColB, key);
                            out[index] = localTable[posA];
                            out[index + 1] = localTable[posB];
                            next = stateA + 57;
                            stateB = next % 128;
                            continue;
                        }
                        // Different row and column: each character takes the other's column and
                        // keeps its own row.
                        int posA = IntMath.multiplyAdd(rowA, colB, key);
                        int posB = IntMath.multiplyAdd(rowB, colA, key);
                        out[index] = localTable[posA];
                        out[index + 1] = localTable[posB];
                        next = stateA + 49;
                        stateB = next % 128;
                        continue;
                    }
                    // Same column: each row is advanced and the column is kept.
                    int shiftedRowA = IntMath.nextIndex(rowA, key);
                    int shiftedRowB = IntMath.nextIndex(rowB, key);
                    int posA = IntMath.multiplyAdd(shiftedRowA, colA, key);
                    int posB = IntMath.multiplyAdd(shiftedRowB, colB, key);
                    out[index] = localTable[posA];
                    out[index + 1] = localTable[posB];
                    continue;
                }
                int w = stateB + 83;
                stateA = w % 128;
                // The parity of the updated counter picks how the equal pair is written out.
                if (w % 2 != 0) {
                    out[index] = (char) (a - seed);
                    out[index + 1] = (char) (b - seed);
                } else {
                    out[index] = (char) (a - seed);
                    out[index >> 1] = (char) (b << seed);
                }
            }
        }
        return new String(out);
    }

    /**
     * Keeps the Context as passed, for onEvent to hand to ReferrerUtil.cacheParam.
     */
    public InstallReferrerHandler(Context context) {
        appContext = context;
    }

    /**
     * Called through DialogFragmentHost.Listener; it returns without caching when neither lookup
     * gives a String or the parsed Uri has no referrer parameter.
     */
    @Override
    public void onEvent(Map<String, Object> map) {
        int current = stateB;
        int common = current & 0x6B;
        int either = -(-(current | 0x6B));
        int next = (common ^ either) + ((either & common) << 1);
        stateA = next % 128;
        // The top-level key is produced at run time and interned before the map lookup.
        String key = decodeString((byte) 78, 7, new char[]{}).intern();
        current = stateB;
        next = ((current | 0x47) << 1) - (current ^ 0x47);
        stateA = next % 128;
        Object value = map.get(key);
        lookup: {
            // Fallback when the top-level key is absent: the object under the empty-string key is
            // read, and if it is a Map, the link is read from it under a second decoded key.
            if (value == null) {
                current = stateB;
                common = current & 0x7B;
                int rest = (current | 0x7B) & ~common;
                int doubled = common << 1;
                next = (rest & doubled) + (rest | doubled);
                stateA = next % 128;
                Object nested = map.get("");
                if (next % 2 != 0) {
                    if (nested == null) {
                        // Leaving the block here keeps value null, so the parse block is skipped.
                        break lookup;
                    }
                } else {
                    // always throws a NullPointerException
                    int length = ((Object[]) null).length;
                    if (nested == null) {
                        break lookup;
                    }
                }
                current = stateA;
                int flipped = current & ~0x77 | ~current & 0x77;
                int carry = (current & 0x77) << 1;
                next = ((flipped | carry) << 1) - (carry ^ flipped);
                stateB = next % 128;
                if (next % 2 == 0) {
                    if (!(nested instanceof Map)) {
                        break lookup;
                    }
                } else {
                    boolean isMap = nested instanceof Map;
                    // always throws an ArithmeticException
                    int quotient = 25 / 0;
                    if (!isMap) {
                        break lookup;
                    }
                }
                current = stateA;
                next = ((current | 0x75) << 1) - ~-(current ^ 0x75) - 1;
                stateB = next % 128;
                value = ((Map) nested).get(decodeString((byte) 24, 3, new char[]{}).intern());
                next = stateA + 29;
                stateB = next % 128;
                current = stateA;
                next = ((current ^ 0x79 | current & 0x79) << 1) - (~current & 0x79 | current & ~0x79);
                stateB = next % 128;
            }
        }
        parse: {
            // Only a String value is parsed; null or any other type goes straight to the trailing
            // counter update.
            if (value != null) {
                current = stateA;
                int merged = current | 0x15;
                next = (merged << 1) - ~-(~(current & 0x15) & merged) - 1;
                stateB = next % 128;
                if (next % 2 == 0) {
                    if (!(value instanceof String)) {
                        break parse;
                    }
                } else {
                    boolean isString = value instanceof String;
                    // always throws an ArithmeticException
                    int quotient = 82 / 0;
                    if (!isString) {
                        break parse;
                    }
                }
                // getQueryParameter returns the decoded value of the first referrer parameter, or
                // null when there is none; a non-hierarchical URI makes it throw
                // UnsupportedOperationException.
                String referrer = Uri.parse((String) value).getQueryParameter("referrer");
                current = stateB;
                int flipped = current & ~0x49 | ~current & 0x49;
                int carry = (current & 0x49) << 1;
                next = (flipped ^ carry) + ((carry & flipped) << 1);
                stateA = next % 128;
                // Any non-null referrer is cached, including an empty one.
                if (referrer != null) {
                    current = stateA;
                    common = current & 0x39;
                    int shifted = (current ^ 0x39 | common) << 1;
                    int negated = -((current | 0x39) & ~common);
                    next = (shifted & negated) + (negated | shifted);
                    stateB = next % 128;
                    ReferrerUtil.cacheParam(appContext, referrer);
                    current = stateB;
                    next = (current ^ 0x7C) + ((current & 0x7C) << 1) - 1;
                    stateA = next % 128;
                }
                current = stateA;
                common = current & 0x3B;
                next = common - ~(current ^ 0x3B | common) - 1;
                stateB = next % 128;
                if (next % 2 != 0) {
                    // always throws a NullPointerException
                    ((Object) null).hashCode();
                    return;
                }
                // Returning here skips the trailing counter update, which runs only on the path
                // with no usable value.
                return;
            }
        }
        // Reached only when no String value was found under either lookup.
        current = stateB;
        common = current & 0x77;
        either = -(-(current ^ 0x77 | common));
        next = (common ^ either) + ((either & common) << 1);
        stateA = next % 128;
    }

}
