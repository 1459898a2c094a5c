/*
 * Two static helpers that pass ';' as the delimiter to ResultParser's matchPrefixedField and
 * matchSinglePrefixedField. splitEntries returns the array result and splitPairs the single-string
 * result, each unchanged from the helper's output.
 */
package com;

abstract class StringSplitter extends ResultParser {
    // Rolling counters updated on every call; their parity picks the branch taken.
    private static int opStateA = 1;
    private static int opStateB;

    static String[] splitEntries(String prefix, String text, boolean trim) {
        opStateA = (opStateB + 91) % 128;
        String[] out = matchPrefixedField(prefix, text, ';', trim);
        int step = opStateA + 61;
        opStateB = step % 128;
        if (step % 2 == 0) return out;
        ((Object) null).hashCode();
        return out;
    }

    /**
     * The trim flag is passed through unchanged to the matcher.
     */
    static String splitPairs(String prefix, String text, boolean trim) {
        opStateB = (opStateA + 77) % 128;
        char c = ';';
        String result = matchSinglePrefixedField(prefix, text, c, trim);
        opStateA = (opStateB + 81) % 128;
        return result;
    }
}
