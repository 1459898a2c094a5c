/*
 * Transforms a flagged payload through a sequence of numbered steps and logs warnings through
 * LogFacade. applyAll passes the entry to applyStep once per step. Only step 12 changes the value:
 * decodeEntry URL-encodes the payload's string form and parses it back. Two static counters are
 * updated on almost every call, and decrypt builds the log messages from a character table.
 */
package com;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class TokenHelper {

    // Flow-guard counters; a check on their parity deliberately fails with an exception.
    private static int guardState;

    /**
     * Every update takes a non-negative sum modulo 128, so both counters stay within 0 to 127.
     */
    private static int guardSeed = 1;

    private static char[] encodedChars = {};

    /**
     * Multiplied by each character index in decrypt; the cast to char keeps only the low 16 bits
     * of the result.
     */
    private static long xorKey = 7886526264182843412L;

    /**
     * Builds a string of the given length from encodedChars starting at offset, XOR-ing each
     * character with index times xorKey and with key.
     */
    private static String decrypt(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            guardState = (guardSeed + 7) % 128;
            chars[index] = (char) (encodedChars[offset + index] ^ index * xorKey ^ key);
        }
        String result = new String(chars);
        int next = guardSeed + 45;
        guardState = next % 128;
        if (next % 2 != 0) {
            ((TokenHelper) null).superHashCode();
        }
        return result;
    }

    /**
     * True only when the value that ValueHelper extracts from the payload is a String.
     */
    private static boolean isStringValue(Messages.Payload payload) {
        int next = guardState + 39;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            boolean isString = ValueHelper.extractValue(payload) instanceof String;
            ((TokenHelper) null).superHashCode();
            return isString;
        }
        return ValueHelper.extractValue(payload) instanceof String;
    }

    /**
     * Keeps the entry's present flag and replaces only its value.
     */
    private static FlaggedValue<Messages.Payload> decodeEntry(FlaggedValue<Messages.Payload> entry) {
        guardSeed = (guardState + 25) % 128;
        FlaggedValue<Messages.Payload> result;
        try {
            String encoded = urlEncode(ValueHelper.encode(entry.getValue()));
            result = new FlaggedValue<>(ValueHelper.parseValue(encoded), entry.isPresent());
        } catch (UnsupportedEncodingException e) {
            // If the charset is unsupported, the original entry is returned unchanged after
            // logging.
            LogFacade.error(decrypt(32, '\ufadd', 68).intern(), e);
            return entry;
        }
        guardSeed = (guardState + 17) % 128;
        return result;
    }

    /**
     * Applies the steps from left to right, and each result feeds the next step. With no steps,
     * the entry comes back as given.
     */
    static FlaggedValue<Messages.Payload> applyAll(FlaggedValue<Messages.Payload> entry, int... steps) {
        guardState = (guardSeed + 23) % 128;
        int count = steps.length;
        guardState = (guardSeed + 93) % 128;
        FlaggedValue<Messages.Payload> current = entry;
        int index = 0;
        while (index < count) {
            guardSeed = (guardState + 15) % 128;
            current = applyStep(current, steps[index]);
            guardState = (guardSeed + 99) % 128;
            index++;
            guardSeed = (guardState + 77) % 128;
        }
        guardSeed = (guardState + 125) % 128;
        return current;
    }

    /**
     * Applies a single numbered step to one entry.
     */
    private static FlaggedValue<Messages.Payload> applyStep(FlaggedValue<Messages.Payload> entry, int step) {
        int next = guardState + 121;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            isStringValue(entry.getValue());
            int length = ((Object[]) null).length;
        }
        // A non-string value skips every step and comes back unchanged, with a warning.
        if (!isStringValue(entry.getValue())) {
            LogFacade.warn(decrypt(40, '\u0217', 0).intern());
            int after = guardState + 97;
            guardSeed = after % 128;
            if (after % 2 == 0) {
                ((TokenHelper) null).superHashCode();
            }
            return entry;
        }
        // Step numbers other than 12 change nothing; the warning includes the number, so a step of
        // 5 logs the prefix followed by 5.
        if (step != 12) {
            StringBuilder builder = new StringBuilder();
            String prefix = decrypt(28, '\0', 40);
            guardState = (guardSeed + 31) % 128;
            LogFacade.warn(builder.append(prefix.intern()).append(step).toString());
            int check = guardSeed + 123;
            guardState = check % 128;
            if (check % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int last = guardSeed + 29;
            guardState = last % 128;
            if (last % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return entry;
        }
        // Only step 12 reaches this point and transforms the value.
        FlaggedValue<Messages.Payload> decoded = decodeEntry(entry);
        int after = guardSeed + 103;
        guardState = after % 128;
        if (after % 2 != 0) {
            int quotient = 63 / 0;
        }
        return decoded;
    }

    /**
     * URLEncoder uses form encoding, which turns spaces into '+'. Replacing each '+' gives
     * percent-encoding, so "a b" becomes "a+b" and then "a%20b". A literal '+' in the input is
     * already "%2B" and is not touched.
     */
    static String urlEncode(String v) throws UnsupportedEncodingException {
        int next = guardSeed + 47;
        guardState = next % 128;
        if (next % 2 != 0) {
            String encoded = URLEncoder.encode(v, "UTF-8");
            String replaced = encoded.replaceAll("\\+", "%20");
            int quotient = 90 / 0;
            return replaced;
        }
        return URLEncoder.encode(v, "UTF-8").replaceAll("\\+", "%20");
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
