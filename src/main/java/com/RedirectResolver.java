/*
 * Reads ZXing scan text of the form prefix, optional qualifier, colon, target and turns it into a
 * SanitizedUri; parse hands the Result to parseRedirect and returns what it builds. The prefix is
 * either the six-character string decodeString builds from a byte array or the literal "URLTO:".
 * Every method also advances the static counters cursor and cursorState by fixed amounts modulo
 * 128. These counters are shared by all instances, and their parity selects which branch runs.
 */
package com;

import com.google.zxing.Result;

public final class RedirectResolver extends ResultParser {
    private static boolean useForward = true;
   private static boolean reverseOrder;
    /**
     * Lookup table for decodeString: each entry is picked by a byte plus offset, and xorKey is
     * then subtracted from it.
     */
    private static char[] alphabet;
    static {
        reverseOrder = true;
        alphabet = new char[] {'²','¯','©','±','¬','w'};
    }

    private static int xorKey;
    static {
        xorKey = 61;
    }
    private static int cursor;
    static {
        cursor = 1;
    }

    /**
     * Starts at 0 as a static int default, so the first parse call computes cursor as 0 + 69 = 69.
     */
    private static int cursorState;

    @Override
    public ActivityHolder parse(Result callback) {
        int state = cursorState;
        // These bit operations add 0x45 to state: twice (state | 0x45) minus (state ^ 0x45) equals
        // state + 69. So cursorState 0 gives sum 69, which is odd and selects the else branch.
        int common = state & 0x45;
        int doubled = (state ^ 0x45 | common) << 1;
        int negated = -((state | 0x45) & ~common);
        int sum = (doubled & negated) + (negated | doubled);
        cursor = sum % 128;

        SanitizedUri result;
        if (sum % 2 == 0) {
            result = this.parseRedirect(callback);
            // always throws ArithmeticException
            int trap = 57 / 0;
        } else {
            result = this.parseRedirect(callback);
        }

        int current = cursor;
        // Adds 19 to cursor, since (current ^ 0x14) + 2 * (current & 0x14) is current + 20.
        // Continuing the example, 69 gives 88, which is stored as cursorState; 88 is even, so
        // result is returned.
        int next = (current ^ 0x14) + ((current & 0x14) << 1) - 1;
        cursorState = next % 128;

        if (next % 2 == 0) {
            return result;
        }

        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return result;
    }

    /**
     * Splits a URL that starts with the scheme prefix into its target and an
     * optional qualifier; returns null when the prefix or the separator is missing.
     */
    public SanitizedUri parseRedirect(Result callback) {
        int state = cursorState;
        // mixed is state + 91, and its remainder sets cursor before any parsing happens.
        int mixed = (state & ~0x5b | ~state & 0x5b) + ((state & 0x5b) << 1);
        cursor = mixed % 128;
        int parity = mixed % 2;

        String url = callback.getText();
        String qualifier = null;

        // Six bytes give a six-character prefix, which matches the fixed index 6 used for the
        // qualifier and separator below.
        String prefix = decodeString(127, null, null, new byte[] {
                -122,
                -123,
                -124,
                -125,
                -126,
                -127
        });

        int bumped = cursorState + 6;
        // (bumped | -1) << 1 is -2, and subtracting ~bumped adds bumped + 1, so shifted is
        // cursorState + 5.
        int shifted = ((bumped | 0xffffffff) << 1) - ~bumped;
        cursor = shifted % 128;
        int shiftedParity = shifted % 2;

        boolean startsWith = url.startsWith(prefix.intern());
        // The labeled block lets a URL that lacks the decodeString prefix still be parsed when it
        // begins with the literal URLTO:. Any other text returns null.
        checkPrefix: {
            if (!startsWith) {
                int current = cursor;
                int combined = current | 0x33;
                int doubled = combined << 1;
                int negated = -(~(current & 0x33) & combined);
                // sum is cursor + 51, and its parity picks which of the two URLTO: checks runs.
                int sum = (doubled & negated) + (negated | doubled);
                cursorState = sum % 128;

                if (sum % 2 != 0) {
                    boolean hasScheme = url.startsWith("URLTO:");
                    // always throws NullPointerException
                    ((RedirectResolver) null).superHashCode();
                    if (hasScheme) {
                        break checkPrefix;
                    }
                } else if (url.startsWith("URLTO:")) {
                    break checkPrefix;
                }

                int counter = cursorState;
                int flipped = counter & ~0x39 | ~counter & 0x39;
                int carry = (counter & 0x39) << 1;
                // total is cursorState + 57, because flipped plus carry is (counter ^ 0x39) + 2 *
                // (counter & 0x39).
                int total = (flipped ^ carry) + ((carry & flipped) << 1);
                cursor = total % 128;

                if (total % 2 == 0) {
                    // always throws NullPointerException
                    int length = ((Object[]) null).length;
                    return null;
                }
                return null;
            }
        }

        // Finds the first ':' (char 58) at or after index 6, the position right after the prefix.
        // For URLTO:abc:xyz it finds index 9.
        int separator = url.indexOf(58, 6);
        if (separator >= 0) {
            // A colon directly at index 6 means the qualifier is empty, and it stays null rather
            // than becoming an empty string.
            if (separator > 6) {
                // With separator 9, the qualifier is url.substring(6, 9), which is abc.
                qualifier = url.substring(6, separator);
                int counter = cursorState;
                int total = ((counter ^ 0x5f | counter & 0x5f) << 1) - ~-(~counter & 0x5f | counter & ~0x5f) - 1;
                cursor = total % 128;
                int totalParity = total % 2;
            } else {
                int counter = cursorState;
                int common = counter & 0x67;
                int total = common + (counter ^ 0x67 | common);
                cursor = total % 128;
                int totalParity = total % 2;
                int counter2 = cursorState;
                int total2 = (counter2 ^ 0x57) + ((counter2 & 0x57) << 1);
                cursor = total2 % 128;
                int total2Parity = total2 % 2;
            }

            int low = separator & 1;
            int doubled = (separator ^ 1 | low) << 1;
            int negated = -((separator | 1) & ~low);
            // The arithmetic yields separator + 1: doubled is 2 * (separator | 1) and negated is
            // -(separator ^ 1). For 9 that is 18 - 8 = 10, so the target is xyz, everything after
            // the colon. A trailing colon gives an empty target.
            String target = url.substring((doubled ^ negated) + ((negated & doubled) << 1));
            SanitizedUri uri = new SanitizedUri(target, qualifier);

            int counter = cursorState;
            int masked = counter & 0xf;
            int widened = -(-(counter | 0xf));
            int total = (masked & widened) + (widened | masked);
            cursor = total % 128;
            int totalParity = total % 2;
            return uri;
        }

        // No colon follows the prefix, so there is no target and null is produced. First
        // cursorState becomes cursor + 121, then cursor + 125.
        int current = cursor;
        int doubled = (current | 0x79) << 1;
        int negated = -(~current & 0x79 | current & ~0x79);
        int total = (doubled ^ negated) + ((negated & doubled) << 1);
        cursorState = total % 128;
        int totalParity = total % 2;

        int current2 = cursor;
        int common = current2 & 0x7d;
        int combined = current2 ^ 0x7d | common;
        int total2 = ((common | combined) << 1) - (combined ^ common);
        cursorState = total2 % 128;

        if (total2 % 2 == 0) {
            return null;
        }

        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return null;
    }

    private static String decodeString(int offset, char[] chars, int[] codes, byte[] bytes) {
        // Advances cursorState to cursor + 53 on entry, so each decode also moves the shared
        // counters.
        int step = cursor + 53;
        cursorState = step % 128;
        int stepParity = step % 2;

        char[] a = alphabet;
        int key = xorKey;
        int index = 0;

        // reverseOrder is set true in the static block and is not reassigned in this class, so
        // this bytes path runs. Bytes are read from last to first, and char i is
        // alphabet[bytes[length - 1 - i] + offset] - key.
        if (reverseOrder) {
            int length = bytes.length;
            char[] out = new char[length];
            for (; index < length; index++) {
                out[index] = (char) (a[bytes[length - 1 - index] + offset] - key);
            }
            return new String(out);
        }

        // The codes and chars paths use the same lookup but subtract offset from the value instead
        // of adding it.
        if (!useForward) {
            int length = codes.length;
            char[] out = new char[length];
            while (index < length) {
                int next = cursorState + 45;
                cursor = next % 128;
                if (next % 2 == 0) {
                    out[index] = (char) (a[codes[(length + 1) * index] - offset] << key);
                    index += 87;
                    continue;
                }
                out[index] = (char) (a[codes[length - 1 - index] - offset] - key);
                index++;
            }
            return new String(out);
        }

        int length = chars.length;
        char[] out = new char[length];
        for (; index < length; index++) {
            out[index] = (char) (a[chars[length - 1 - index] - offset] - key);
        }
        String result = new String(out);

        int next = cursor + 67;
        cursorState = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Calls the superclass hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
