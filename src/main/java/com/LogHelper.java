/*
 * Wraps android.util.Log in static methods that each ask isLoggableLevel whether a level may be
 * written and, if so, log the message under a tag built by decodeString. Every method, including
 * isLoggableLevel and decodeString, rewrites the shared static counters state and sequence with
 * masked additions reduced modulo 128. The parity of those values picks which level is checked and
 * which tag variant is used. As a result, the branch a call takes depends on how many calls, and
 * which ones, ran before it in the process.
 */
package com;

import android.util.Log;

@RuntimeMarker
public final class LogHelper {

    // Counters that drive the obfuscated control flow
    private static int state = 1;
    /**
     * Starts at 0 while state starts at 1; each method reads one counter and writes the other, so
     * both change on nearly every call.
     */
    private static int sequence;
    /**
     * Only ever read, never assigned, so every decoded char is shifted down by the same fixed
     * amount.
     */
    private static int decodeKey = 154;

    // Decodes an encoded tag: shifts each char, then optionally rotates and reverses the result
    private static String decodeString(int shift, int length, char[] data, int offset, boolean reverse) {
        // Returns at once when data holds fewer chars than requested, before any counter is
        // touched.
        if (data.length < length) return "";
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // The sum is narrowed to char, so it wraps modulo 65536; for example data[i] = 200
            // with offset 10 gives 200 + 10 - 154 = 56.
            char c = (char) (data[i] + offset - decodeKey);
            out[i] = c;
        }

        // Rotates left by shift; shift must not exceed length or arraycopy throws. With length 5
        // and shift 1, "abcde" becomes "bcdea".
        if (shift > 0) {
            int next = sequence + 23;
            state = next % 128;
            int tmp = next % 2;
            char[] temp = new char[length];
            System.arraycopy(out, 0, temp, 0, length);
            System.arraycopy(temp, 0, out, length - shift, shift);
            System.arraycopy(temp, shift, out, 0, length - shift);
            int after = sequence + 73;
            state = after % 128;
            int afterParity = after % 2;
        }

        // Reversal runs after the rotation, so "bcdea" from the example above ends up as "aedcb".
        if (reverse) {
            char[] rev = new char[length];
            for (int i = 0; i < length; i++) {
                try {
                    int step = sequence + 35;
                    state = step % 128;
                    int tmp = step % 2;
                } catch (Exception e) {
                    throw e;
                }
                rev[i] = out[length - i - 1];
            }
            int last = state + 41;
            sequence = last % 128;
            if (last % 2 != 0) {}
            out = rev;
        }

        return new String(out);
    }

    /**
     * Logs message at error priority when isLoggableLevel(Log.ERROR) allows it; the tag variant
     * depends on the counters.
     */
    public static void logError(String message) {
        int value = state;
        // low is value XOR 0x3b and carry is the doubled shared bits, so next equals value + 59;
        // for example state 1 gives sequence 60.
        int low = value & ~0x3b | ~value & 0x3b;
        int carry = -(-((value & 0x3b) << 1));
        int next = ((low | carry) << 1) - (carry ^ low);
        sequence = next % 128;
        int parity = next % 2;
        if ((isLoggableLevel(Log.ERROR) ? 1 : 0) == 1) {
            int step = sequence + 15;
            state = step % 128;
            // An odd step selects the 3-char reversed tag and an even step selects the 5-char tag
            // with no rotation; intern() makes equal tags share one String instance.
            Log.e(((step % 2 == 0 ? 29 : 12) != 29 ? decodeString(1, 3, new char[0], 247, true)
                    : decodeString(0, 5, new char[0], 24078, false)).intern(), message);
            int after = state + 91;
            sequence = after % 128;
            int afterParity = after % 2;
        }
        int tailValue = state;
        // Equals tailValue + 5; the parity of the result picks the exit path.
        int tail = ((tailValue | 6) << 1) - (tailValue ^ 6) - 1;
        sequence = tail % 128;
        if ((tail % 2 != 0 ? 34 : 77) != 77) {
            try {
                ((LogHelper) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Logs message and throwable at info priority. The level check itself advances the counters
     * before the tag arithmetic reads them.
     */
    public static void logInfo(String message, Throwable throwable) {
        int next = sequence + 33;
        state = next % 128;
        int parity = next % 2;
        boolean loggable = isLoggableLevel(Log.INFO);
        int zero = 0;
        if ((loggable ? 1 : 0) == 1) {
            int current = sequence;
            // These steps add 0x53 using XOR-plus-carry, so step is current + 83; for example
            // sequence 10 gives 93, which is odd and picks the 3-char tag.
            int both = current & 0x53;
            int low = (current | 0x53) & ~both;
            int carry = both << 1;
            int step = (low ^ carry) + ((low & carry) << 1);
            state = step % 128;
            String tag = ((step % 2 != 0 ? 1 : zero) != 0 ? decodeString(1, 3, new char[0], 247, true)
                    : decodeString(1, 5, new char[0], 9257, true)).intern();
            int after = state + 101;
            sequence = after % 128;
            int afterParity = after % 2;
            Log.i(tag, message, throwable);
            int lastValue = state;
            int last = (lastValue ^ 0x4f) + ((lastValue & 0x4f) << 1);
            sequence = last % 128;
            int lastParity = last % 2;
        }
        int tailValue = state;
        int tailBoth = tailValue & 0xf;
        // Simplifies to tailValue + 15, written to sequence as the call's last counter update.
        int tail = ((tailValue | 0xf) & ~tailBoth) - ~-(-(tailBoth << 1)) - 1;
        sequence = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Writes at verbose priority, but which level gates the write depends on the counters.
     */
    public static void logVerbose(String message) {
        int value = state;
        int doubled = (value | 0x4d) << 1;
        int negated = -(value ^ 0x4d);
        // doubled + negated equals 2(v|0x4d) - (v^0x4d), which is value + 77.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        sequence = next % 128;
        // For an odd next the call is gated on INFO, and for an even next on VERBOSE.
        // isLoggableLevel returns false for level 2 (VERBOSE), so the even path never writes.
        if ((next % 2 != 0 ? 81 : 45) != 45 ? (isLoggableLevel(Log.INFO) ? 58 : 10) != 10
                : (isLoggableLevel(Log.VERBOSE) ? 0 : 1) != 1) {
            String tag = decodeString(1, 3, new char[0], 247, true).intern();
            int current = sequence;
            int both = current & 0x7d;
            int either = -(-(current | 0x7d));
            int step = ((both | either) << 1) - (either ^ both);
            state = step % 128;
            int stepParity = step % 2;
            Log.v(tag, message);
            int lastValue = state;
            int last = (lastValue ^ 0x31) + ((lastValue & 0x31) << 1);
            sequence = last % 128;
            if (last % 2 != 0) {}
        }
        // Adds 111 to state; parity picks the exit path.
        int tail = state + 112 - 1;
        sequence = tail % 128;
        if ((tail % 2 != 0 ? 54 : 65) != 65) {
            try {
                int quotient = 91 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Logs at debug priority. An even first step gates on INFO, and an odd one gates on DEBUG.
     */
    public static void logDebug(String message) {
        int value = sequence;
        // (v & m) + (v | m) always equals v + m, so next is sequence + 99.
        int next = (value & 0x63) + (value | 0x63);
        state = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) != 1 ? (isLoggableLevel(Log.DEBUG) ? 27 : 65) == 27
                : (isLoggableLevel(Log.INFO) ? 60 : 33) == 60) {
            int current = state;
            int low = current & ~9 | ~current & 9;
            int carry = (current & 9) << 1;
            // step is current + 9. An odd step picks the 4-char tag and an even step picks the
            // 3-char tag.
            int step = (low & carry) + (carry | low);
            sequence = step % 128;
            String tag = (step % 2 == 0 ? 1 : zero) != 1 ? decodeString(1, 4, new char[0], 15046, true)
                    : decodeString(1, 3, new char[0], 247, true);
            int afterValue = state;
            int after = (afterValue ^ 0x7b) + ((afterValue & 0x7b) << 1);
            sequence = after % 128;
            int afterParity = after % 2;
            Log.d(tag.intern(), message);
            int last = state + 27;
            sequence = last % 128;
            int lastParity = last % 2;
        }
        int tailValue = state;
        int tailBoth = tailValue & 0x3f;
        // The left operand doubles (v|0x3f) and the right is v^0x3f, so tail is tailValue + 63; an
        // even tail returns here.
        int tail = ((tailValue ^ 0x3f | tailBoth) << 1) - ((tailValue | 0x3f) & ~tailBoth);
        sequence = tail % 128;
        if ((tail % 2 != 0 ? 23 : 15) != 23) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Logs message and throwable at warn priority when isLoggableLevel(Log.WARN) allows it.
     */
    public static void logWarning(String message, Throwable throwable) {
        int value = state;
        int both = value & 0x6d;
        // Equals value + 109, since both plus (value|0x6d) is that sum.
        int next = both + (value ^ 0x6d | both);
        sequence = next % 128;
        int parity = next % 2;
        if ((isLoggableLevel(Log.WARN) ? 0 : 1) == 0) {
            int current = state;
            int sum = (current ^ 0x22) + ((current & 0x22) << 1);
            // OR with all ones yields -1, so step is sum - 1, which is current + 33; an odd step
            // picks the 2-char tag without reversal.
            int step = (sum & ~0) + (sum | 0xffffffff);
            sequence = step % 128;
            Log.w(((step % 2 != 0 ? 0 : 1) != 1 ? decodeString(1, 2, new char[0], 25575, false)
                    : decodeString(1, 3, new char[0], 247, true)).intern(), message, throwable);
            int after = sequence + 117 - 1;
            // (after | -1) << 1 is -2 and ~after is -after - 1, so last is after - 1, which is
            // sequence + 115.
            int last = ((after | 0xffffffff) << 1) - ~after;
            state = last % 128;
            if (last % 2 == 0) {}
        }
        int tailValue = sequence;
        // Adds 3 to sequence and stores it in state.
        int tail = ((tailValue | 3) << 1) - (tailValue ^ 3);
        state = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Writes at info priority. An even first step gates on WARN and an odd one on INFO, so a
     * message can be dropped even when info logging is enabled.
     */
    public static void logInfoText(String message) {
        int value = sequence;
        int both = value & 0x29;
        // Reduces to (v & 0x29) + (v | 0x29), which is sequence + 41.
        int next = both - ~-(-(value ^ 0x29 | both)) - 1;
        state = next % 128;
        int branch = next % 2 == 0 ? 91 : 70;
        int zero = 0;
        if (branch != 70 ? (isLoggableLevel(Log.WARN) ? 95 : 55) == 95
                : (isLoggableLevel(Log.INFO) ? 0 : 1) == 0) {
            String tag = decodeString(1, 3, new char[0], 247, true).intern();
            int step = sequence + 34 - 1;
            state = step % 128;
            int fault = step % 2 == 0 ? 98 : zero;
            Log.i(tag, message);
            if (fault != 0) {
                try {
                    ((LogHelper) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int current = sequence;
            int currentBoth = current & 0x67;
            int low = (current | 0x67) & ~currentBoth;
            int carry = currentBoth << 1;
            // Adds 0x67 (103) to sequence and stores it in state.
            int last = (low & carry) + (low | carry);
            state = last % 128;
            if (last % 2 == 0) {}
        }
        int tailValue = sequence;
        int tailBoth = tailValue & 0x57;
        // Same doubling identity as in logDebug, giving sequence + 87.
        int tail = ((tailValue ^ 0x57 | tailBoth) << 1) - ((tailValue | 0x57) & ~tailBoth);
        state = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Logs message and throwable at debug priority whenever isLoggableLevel(Log.DEBUG) is true;
     * there is only one tag variant here.
     */
    public static void logDebugWithError(String message, Throwable throwable) {
        int value = state;
        // Twice (v|0x47) minus (v^0x47) is value + 71.
        int next = ((value | 0x47) << 1) - (value ^ 0x47);
        sequence = next % 128;
        int parity = next % 2;
        if ((isLoggableLevel(Log.DEBUG) ? 57 : 68) == 57) {
            int step = state + 120 - 1;
            sequence = step % 128;
            int stepParity = step % 2;
            String tag = decodeString(1, 3, new char[0], 247, true).intern();
            int current = state;
            int both = current & 0x39;
            int after = ((current | 0x39) & ~both) + (both << 1);
            sequence = after % 128;
            int afterParity = after % 2;
            Log.d(tag, message, throwable);
            int lastValue = state;
            int flipped = lastValue ^ 0x27;
            // The subtraction reduces to flipped, so last is lastValue + 39.
            int last = ((lastValue & 0x27 | flipped) << 1) - ~-flipped - 1;
            sequence = last % 128;
            int lastParity = last % 2;
        }
        int tailValue = sequence;
        int either = tailValue | 0x43;
        // The inner term is tailValue XOR 0x43, so tail is tailValue + 67; an odd tail returns.
        int tail = (either << 1) - ~-(~(tailValue & 0x43) & either) - 1;
        state = tail % 128;
        if ((tail % 2 == 0 ? 81 : 97) != 81) {
            return;
        }
        try {
            ((LogHelper) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decides whether a priority may be written. Level 2 (VERBOSE) always yields false; other
     * levels yield true unless the gate below sends them to Log.isLoggable and it refuses.
     */
    public static boolean isLoggableLevel(int level) {
        int value = sequence;
        // Equals sequence + 25; its parity picks the gate. For example sequence 0 gives 25, which
        // is odd.
        int next = (value ^ 0x19) + ((value & 0x19) << 1);
        state = next % 128;
        int parity = next % 2;
        int zero = 0;
        boolean result;
        done: {
            notLoggable: {
                // With an odd next, levels below 5 are checked with Log.isLoggable; with an even
                // next, only levels below 2 are. In the example, ERROR (6) skips the check and
                // returns true, while DEBUG (3) is checked.
                if ((parity == 0 ? 1 : 0) != 1 ? (level < 5 ? 0 : 1) != 1 : (level < 2 ? 1 : 0) == 1) {
                    int current = state;
                    int both = current & 0x21;
                    int rest = current ^ 0x21 | both;
                    // Equals current + 33. An odd step passes the 2-char tag to Log.isLoggable,
                    // and an even step passes the 3-char tag.
                    int step = ((both | rest) << 1) - (rest ^ both);
                    sequence = step % 128;
                    if ((Log.isLoggable(((step % 2 != 0 ? 1 : 0) != 0
                            ? decodeString(1, 2, new char[0], 1675, false)
                            : decodeString(1, 3, new char[0], 247, true)).intern(), level) ? 63 : 84)
                            == 84) {
                        break notLoggable;
                    }
                }
                // Every level other than 2 that reaches here is allowed; level 2 falls through to
                // the false result below.
                if (level != 2) {
                    int current = sequence;
                    int step = (current & 0x17) - ~-(-(current | 0x17)) - 1;
                    state = step % 128;
                    if (step % 2 == 0) {}
                    result = true;
                    break done;
                }
                int current = sequence;
                int step = (current ^ 0x3b) + ((current & 0x3b) << 1);
                state = step % 128;
                if (step % 2 == 0) {}
            }
            // Reached when Log.isLoggable refused or when level is 2; adds 25 to state.
            int current = state;
            int both = current & 0x19;
            int step = ((current | 0x19) & ~both) + (both << 1);
            sequence = step % 128;
            if (step % 2 != 0) {}
            result = false;
        }
        int tailValue = sequence;
        int tailBoth = tailValue & 0x6b;
        int tailRest = tailValue ^ 0x6b | tailBoth;
        // both & rest is both, so tail is tailValue + 107; an even tail returns result directly.
        int tail = (tailBoth & tailRest) + (tailRest | tailBoth);
        state = tail % 128;
        if ((tail % 2 == 0 ? 1 : zero) != 1) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both parity branches gate on WARN, so the counters affect only the exit path, not whether
     * the message is written.
     */
    public static void logWarnText(String message) {
        int base = state + 51 - 1;
        // (base & ~0) is base and (base | -1) is -1, so next is state + 49.
        int next = (base & ~0) + (base | 0xffffffff);
        sequence = next % 128;
        if ((next % 2 != 0 ? 85 : 51) != 85 ? (isLoggableLevel(Log.WARN) ? 74 : 75) != 75
                : (isLoggableLevel(Log.WARN) ? 0 : 1) == 0) {
            String tag = decodeString(1, 3, new char[0], 247, true).intern();
            int step = state + 55 - 1;
            // ~step + 2·step is step - 1, which is state + 53.
            int shifted = ~step + ((step & ~0) << 1);
            sequence = shifted % 128;
            int fault = shifted % 2 != 0 ? 0 : 1;
            Log.w(tag, message);
            if (fault == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int current = state;
            int last = (current & 0x15) + (current | 0x15);
            sequence = last % 128;
            int lastParity = last % 2;
        }
        int tailValue = state;
        // XOR plus the doubled AND is tailValue + 35; an odd tail returns.
        int tail = (tailValue & ~0x23 | ~tailValue & 0x23) + ((tailValue & 0x23) << 1);
        sequence = tail % 128;
        if ((tail % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 44 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Logs message and throwable at error priority when isLoggableLevel(Log.ERROR) allows it,
     * always with the 3-char tag.
     */
    public static void logErrorWithCause(String message, Throwable throwable) {
        int value = sequence;
        int both = value & 0x79;
        // Adds 0x79, giving sequence + 121.
        int next = ((value | 0x79) & ~both) + (both << 1);
        state = next % 128;
        int parity = next % 2;
        if ((isLoggableLevel(Log.ERROR) ? 54 : 10) != 10) {
            int current = state;
            int currentBoth = current & 0x1f;
            int low = (current | 0x1f) & ~currentBoth;
            int carry = -(-(currentBoth << 1));
            int step = (low & carry) + (low | carry);
            sequence = step % 128;
            int stepParity = step % 2;
            String tag = decodeString(1, 3, new char[0], 247, true).intern();
            int afterValue = state;
            int flipped = afterValue ^ 0x63;
            int doubled = (afterValue & 0x63 | flipped) << 1;
            int negated = -flipped;
            // doubled + negated equals 2(v|0x63) - (v^0x63), which is state + 99.
            int after = ((doubled | negated) << 1) - (doubled ^ negated);
            sequence = after % 128;
            int fault = after % 2 != 0 ? 9 : 96;
            Log.e(tag, message, throwable);
            if (fault != 96) {
                try {
                    ((LogHelper) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int lastValue = sequence;
            int lastDoubled = (lastValue | 0x6b) << 1;
            int lastNegated = -(~lastValue & 0x6b | lastValue & ~0x6b);
            // Equals sequence + 107 by the same identity.
            int last = (lastDoubled & lastNegated) + (lastNegated | lastDoubled);
            state = last % 128;
            if (last % 2 == 0) {}
        }
        int tailValue = sequence;
        int tailBoth = tailValue & 0x7d;
        int tailRest = -(-(tailValue ^ 0x7d | tailBoth));
        // Adds 125 to sequence and stores it in state as the final update.
        int tail = (tailBoth & tailRest) + (tailRest | tailBoth);
        state = tail % 128;
        int tailParity = tail % 2;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
