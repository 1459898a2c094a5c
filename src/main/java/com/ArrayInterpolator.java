/*
 * Blends each element of one float array toward the matching element of another, with a weight
 * picked from the distance between them when both hold three values. interpolateArrays checks the
 * arrays, gets the weight from computeBlendFactor, then rewrites endArray in place and returns it.
 * Two static counters, phaseState and mutationState, are stepped modulo 128 on every call and
 * their parity picks branches, so paths depend on earlier calls across the class. Error messages
 * are built by decodeString from a static char table.
 */
package com;

import android.util.FloatMath;

public class ArrayInterpolator {

    /**
     * A null array throws NullPointerException and unequal lengths throw IllegalArgumentException;
     * for example start {10} and end {0} of length 1 get the weight 0.333, so end becomes {3.33}.
     */
    public static float [] interpolateArrays(float minDistance, float maxDistance, float [] startArray, float [] endArray)
    {
        phaseState = (mutationState + 97) % 128;
        if (startArray != null) {
            mutationState = (phaseState + 81) % 128;
            if (mutationState % 2 == 0) {
                // Throws a NullPointerException on an even counter
                ((Object) null).hashCode();
            }
            if (endArray != null) {
                if (startArray.length != endArray.length) {
                    // The message is the 38 chars of keyChars starting at offset 44.
                    throw new IllegalArgumentException(decodeString(38, '\0', 44).intern());
                }
                // Runs only after the length check, so computeBlendFactor sees arrays of equal
                // length.
                float percent = computeBlendFactor(minDistance, maxDistance, startArray, endArray);
                phaseState = (mutationState + 21) % 128;
                int i;
                for (i = 0; i < startArray.length; i++) {
                    mutationState = (phaseState + 19) % 128;
                    mutationState = (phaseState + 35) % 128;
                    // Moves each element a fraction percent of the way from endArray toward
                    // startArray: weight 0 keeps endArray and 1 would copy startArray.
                    endArray[i] += (startArray[i] - endArray[i]) * percent;
                    phaseState = (mutationState + 17) % 128;
                }
                mutationState = (phaseState + 97) % 128;
                if (mutationState % 2 == 0) {
                    // Throws an ArithmeticException on an even counter
                    int trap = 92 / 0;
                }
                // The returned array is the same object passed in as endArray, now holding the
                // blended values.
                return endArray;
            }
        }
        // Reached whenever startArray or endArray is null.
        throw new NullPointerException(decodeString(44, '\0', 0).intern());
    }


    // Picks a blend factor from the distance between two 3-component points
    private static final float computeBlendFactor(float minDistance, float maxDistance, float[] s, float[] e) {
        mutationState = (phaseState + 35) % 128;
        // Only when both arrays have exactly three elements is a distance used; any other length
        // gives 0.333.
        if (e.length == 3) {
            mutationState = (phaseState + 55) % 128;
            if (s.length == 3) {
                float x_s = s[0];
                float y_s = s[1];
                phaseState = (mutationState + 75) % 128;
                float z_s = s[2];
                float x_e = e[0];
                float y_e = e[1];
                phaseState = (mutationState + 47) % 128;
                float z_e = e[2];
                double aa;
                float xx;
                phaseState = (mutationState + 67) % 128;
                // Parity of phaseState chooses whether the y term is the difference or the
                // quotient of the y components.
                if (phaseState % 2 == 0) {
                    aa = Math.pow(x_e - x_s, 2);
                    xx = y_e - y_s;
                } else {
                    aa = Math.pow(x_e - x_s, 2);
                    xx = y_e / y_s;
                }
                double bb = Math.pow(xx, 2);
                float dd;
                phaseState = (mutationState + 17) % 128;
                // On an odd phaseState the x and y terms are divided by the squared z difference
                // rather than added to it; a zero z difference then gives infinity or NaN, which
                // fall to 0.6 below.
                if (phaseState % 2 != 0) {
                    dd = (float) ((aa + bb) / Math.pow(z_e - z_s, 2));
                } else {
                    dd = (float) (aa + bb + Math.pow(z_e - z_s, 2));
                }
                float D;
                // Example on the adding branch: s {0,0,0} and e {3,4,0} give dd 25 and D 5, so
                // with minDistance 1 and maxDistance 10 the weight is 0.3.
                D = FloatMath.sqrt(dd);
                if (D < minDistance) {
                    phaseState = (mutationState + 21) % 128;
                    phaseState = (mutationState + 109) % 128;
                    if (phaseState % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    // Points closer than minDistance barely move endArray.
                    return 0.001f;
                }
                // Any D below minDistance has already returned, so this always holds.
                // A D at or beyond maxDistance, or a NaN D, fails D < maxDistance and yields 0.6.
                if (!(D < minDistance)) {
                    phaseState = (mutationState + 97) % 128;
                    if (!(D < maxDistance)) {
                        mutationState = (phaseState + 49) % 128;
                        if (mutationState % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        return 0.6f;
                    }
                }
                mutationState = (phaseState + 105) % 128;
                // Every D of at least minDistance and below maxDistance ends here.
                return 0.3f;
            }
        }
        mutationState = (phaseState + 91) % 128;
        if (mutationState % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return 0.333f;
    }


    // Control-flow counters, always kept in the range 0..127
    private static int phaseState;
    /**
     * Starting at 1, the first interpolateArrays call sets phaseState to 98 and then this to 51.
     */
    private static int mutationState = 1;

    /**
     * Read only through decodeString; the two messages start at offsets 0 and 44.
     */
    private static char[] keyChars = {'i', '\u814b', '\u023a', '\u831a', '\u04e0', '\u8599', '\u06bf', '\u886d', '\u094c',
            '\u8a6d', '\u0b02', '\u8ce5', '\u0dd9', '\u8e97', '\u1026', '\u914d', '\u123c', '\u931a', '\u14fb',
            '\u95cb', '\u16c4', '\u9868', '\u195c', '\u9a21', '\u1b19', '\u9ce4', '\u1db1', '\u9ec7', '\u2061',
            '\ua144', '\u2225', '\ua30f', '\u2480', '\ua5a7', '\u268f', '\ua82f', '\u295a', '\uaa36', '\u2b10',
            '\uac8e', '\u2d86', '\uaeb8', '\u305e', '\ub17b', 'i', '\u814b', '\u023a', '\u831a', '\u04e0', '\u8599',
            '\u06bf', '\u886d', '\u094c', '\u8a6d', '\u0b02', '\u8ce5', '\u0dd9', '\u8e97', '\u1026', '\u9146',
            '\u1225', '\u9306', '\u14ee', '\u959f', '\u1686', '\u986c', '\u190e', '\u9a27', '\u1b10', '\u9cf8',
            '\u1de2', '\u9e94', '\u206d', '\ua15c', '\u2233', '\ua35b', '\u24cc', '\ua5a0', '\u2684', '\ua868',
            '\u2940', '\uaa31'};
    private static long keyMask = 3040517311824494885L;

    // Decodes length chars of keyChars starting at offset
    private static String decodeString(int length, char key, int offset) {

        mutationState = (phaseState + 123) % 128;
        final char[] array;
        int i = 0;

        if (mutationState % 2 == 0) {
            array = new char[length];
            i = 1;
        } else {
            array = new char[length];
        }
        for (; i < length; i++) {
            phaseState = (mutationState + 7) % 128;
            // The char cast keeps only the low 16 bits of the long product i * keyMask, and offset
            // + i must stay inside keyChars.
            array[i] = (char) (keyChars[offset + i] ^ i * keyMask ^ key);
        }
        return new String(array);
    }
}
