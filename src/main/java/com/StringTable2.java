/*
 * Builds two string collections, constants and aliases, when the class loads. Each string is
 * decoded from the shared key array using a mask and an offset, interned, and the pairs are
 * wrapped with AppInfo.of. The static fields counter and position are rewritten at each step, and
 * the parity of a running state value picks which decode call or slot applies. initKeys must run
 * before any decoding.
 */
package com;

import java.util.Collection;

public final class StringTable2 {
    private static int counter = 1;
    private static int position;
    private static char[] keyChars;
    private static long keySeed;
    static {
        // This must come before every decodeString call, since that method reads keyChars and
        // keySeed.
        StringTable2.initKeys();
        String[] names = new String[2];
        int state = counter + 85;
        position = state % 128;
        names[0] = StringTable2.decodeString(16, '\uddbd', 0).intern();
        state = counter + 41;
        position = state % 128;
        // The parity of state picks both the target slot and the key offset, 16 or 119.
        boolean even = (state % 2 == 0);
        names[even ? 1 : 0] = (even ?
                StringTable2.decodeString(30, '\u93ea', 16).intern() :
                StringTable2.decodeString(75, '\u93ea', 119).intern());
        constants = AppInfo.of(names);
        String[] aliasNames = new String[2];
        state = counter + 91;
        position = state % 128;
        String first = (state % 2 != 0 ?
                StringTable2.decodeString(36, '\0', 80) : StringTable2.decodeString(13, '\0', 46));
        state = counter + 105;
        position = state % 128;
        aliasNames[0] = first.intern();
        state = counter + 49;
        position = state % 128;
        even = (state % 2 == 0);
        aliasNames[1] = StringTable2.decodeString(26, '\ua5c2', 59).intern();
        aliases = AppInfo.of(aliasNames);
        if (!even) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        state = counter + 15;
        position = state % 128;
        if (state % 2 != 0) {
            // always throws ArithmeticException
            int quotient = 92 / 0;
        }
    }
    public static final Collection<String> constants ;
    public static Collection<String> aliases;
    private static String decodeString(int length, char mask, int keyOffset) {
        // The loop never changes counter, so state has the same parity on every pass and each call
        // takes only one branch.
        counter = (position + 7) % 128;
        char[] decodedChars = new char[length];
        int index = 0;

        while (index < length) {
            int state = counter + 105;
            position = state % 128;
            if (state % 2 == 0) {
                // Each character XORs consecutive key characters from keyOffset with index times
                // keySeed and the mask, then index moves by one.
                decodedChars[index] = (char) (int) (keyChars[keyOffset + index] ^ index * keySeed ^ mask);
                ++index;
            }
            else {
                decodedChars[index] = (char) (int) ((keyChars[keyOffset >>> index] | index % keySeed) ^ mask);
                // Index moves by four here, so the three slots in between keep their default '\0'.
                index += 4;
            }
        }
        String result = new String(decodedChars);
        // Position is changed on exit, so the next call starts from a different counter.
        position = (counter + 113) % 128;
        return result;
    }
    static void initKeys(){
        keyChars = new char[]{};
        keySeed = 2760433112057789540L;
    }
}
