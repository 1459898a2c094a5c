/*
 * Reads and writes a single boolean in a private SharedPreferences file under a key rebuilt by
 * decodeString from the encodedChars table. setFlag decodes the key, stores the value and commits.
 * getFlag decodes the key and reads it, falling back to true. Every method also advances the
 * shared mutation counters.
 */
package com;

import android.content.Context;
import android.content.SharedPreferences;

@Keep
public final class PrefsUtil {
    private static char[] encodedChars = {};
    // Rolling counters updated on every call; their parity picks the branch taken.
    private static int mutationSeed;
    private static int mutationIndex = 1;

    /**
     * ops holds the start index into encodedChars, the length, the amount to subtract from each
     * char and the left-rotation distance, in that order.
     */
    private static String decodeString(boolean secureFlag, byte[] xorMask, int[] ops) {
        int startIndex = ops[0];
        int length = ops[1];
        int subtractAmt = ops[2];
        int rotateAmt = ops[3];
        
        char[] chars = new char[length];
        System.arraycopy(encodedChars, startIndex, chars, 0, length);

        // Each output char is twice the input char, plus the mask bit, minus the previous output
        // char, so every char depends on the one before it: inputs 5 then 7 with masks 1 then 0
        // give 11, then 14 - 11 = 3.
        if (xorMask != null) {
            char[] temp = new char[length];
            char prevChar = 0;
            for (int i = 0; i < length; i++) {
                int maskByte = xorMask[i];
                char currentChar = chars[i];
                if (maskByte == 1) {
                    temp[i] = (char)((currentChar << 1) + 1 - prevChar);
                } else {
                    temp[i] = (char)((currentChar << 1) - prevChar);
                }
                prevChar = temp[i];
            }
            chars = temp;
        }

        // Rotates left by rotateAmt: with length 5 and rotateAmt 2, "abcde" becomes "cdeab", since
        // the first two chars move to the end.
        if (rotateAmt > 0) {
            char[] temp = new char[length];
            System.arraycopy(chars, 0, temp, 0, length);
            System.arraycopy(temp, 0, chars, length - rotateAmt, rotateAmt);
            System.arraycopy(temp, rotateAmt, chars, 0, length - rotateAmt);
        }

        // On the even-parity path each step copies from the mirrored index, so "abc" becomes
        // "cba".
        if (secureFlag == true) {
            char[] temp = new char[length];
            int i = 0;
            while (i < length) {
                int step = mutationIndex + 33;
                mutationSeed = step % 128;
                if (step % 2 != 0) {
                    temp[i] = chars[length - i];
                    i += 21;
                    continue;
                }
                temp[i] = chars[length - i - 1];
                i++;
            }
            chars = temp;
        }

        // Shifts every char down by subtractAmt, so 'd' (100) with subtractAmt 3 becomes 'a' (97).
        if (subtractAmt > 0) {
            mutationIndex = (mutationSeed + 69) % 128;
            for (int i = 0; i < length; i++) {
                mutationIndex = (mutationSeed + 111) % 128;
                chars[i] -= subtractAmt;
                mutationIndex = (mutationSeed + 107) % 128;
            }
        }

        return new String(chars);
    }

    public static void setFlag(Context context, boolean enable) {
        int step = mutationIndex + 95;
        mutationSeed = step % 128;
        // The counter's parity decides whether decodeString takes its reversing step for the key.
        boolean reverse = step % 2 != 0;
        SharedPreferences.Editor editor = getPrefs(context).edit();
        step = mutationSeed + 27;
        mutationIndex = step % 128;
        if (step % 2 != 0) {
            editor.putBoolean(decodeString(reverse, new byte[]{}, new int[]{}).intern(), enable);
        } else {
            editor.putBoolean(decodeString(reverse, new byte[]{}, new int[]{}).intern(), enable);
            int length = ((Object[]) null).length;
        }
        // commit() writes before returning, so a getFlag call made right afterwards sees the new
        // value.
        editor.commit();
        mutationSeed = (mutationIndex + 117) % 128;
    }

    private static SharedPreferences getPrefs(Context context) {
        mutationSeed = (mutationIndex + 65) % 128;
        // MODE_PRIVATE limits the file to this app.
        SharedPreferences prefs = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
        mutationSeed = (mutationIndex + 87) % 128;
        return prefs;
    }

    public static boolean getFlag(Context context) {
        mutationIndex = (mutationSeed + 79) % 128;
        SharedPreferences prefs = getPrefs(context);
        String flagName = decodeString(false, new byte[]{}, new int[]{});
        mutationSeed = (mutationIndex + 45) % 128;
        // A key that was never written reads as true, so the flag counts as enabled until setFlag
        // stores false.
        boolean flag = prefs.getBoolean(flagName.intern(), true);
        mutationIndex = (mutationSeed + 37) % 128;
        return flag;
    }
}
