/*
 * Turns a success flag received through onResult into a one-entry map holding "1" or "0", then
 * hands that map and a second string to the stored gv object's ˊ method. The map key and that
 * second string both come from myStrDecrypt, which combines an integer key and char arrays with a
 * four-char rolling state that CipherUtil.advance steps for each char. The static counters
 * staticIndex and seperator are rewritten modulo 128 around each step, and their parity selects
 * branches.
 */
package com;

import com.google.android.gms.internal.gv;

import java.util.HashMap;
import java.util.Map;

@RuntimeMarker
class SettingsStore implements ResultCallback2 {
    private static int keyInt;
    private static long keyLong = 308588080608486483L;
    private static int seperator;
    private static char keyChar;
    private static int staticIndex = 1;
    private gv settings;

    /**
     * Builds a string the length of expBytes. Each char of expBytes is XORed with one char of the
     * rolling state and with the static keyLong, keyInt and keyChar.
     */
    private static String myStrDecrypt(int key, char keyC2, char[] expBytes, char[] keyBytes, char[] plainBytes) {
        int next = seperator + 67;
        staticIndex = next % 128;
        int parity = next % 2;
        // Works on clones, so the caller's keyBytes and plainBytes are never changed. keyC2 is
        // XORed into the first state char, and key is added to the third char of the second array.
        char[] args = (char[]) keyBytes.clone();
        char[] expBytes2 = (char[]) plainBytes.clone();
        int index = 0;
        args[0] = (char) (keyC2 ^ args[0]);
        expBytes2[2] += (char) key;
        int keyLen = expBytes.length;
        char[] expBytes3 = new char[keyLen];
        while (index < keyLen) {
            int step = seperator + 87;
            staticIndex = step % 128;
            if (step % 2 != 0) {
                CipherUtil.advance(args, expBytes2, index);
                // Reads the state char at (index + 3) % 4, so index 0 uses args[3], index 1 uses
                // args[0], and the pattern repeats every four chars.
                expBytes3[index] = (char) (int) (expBytes[index] ^ args[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                index++;
                continue;
            }
            CipherUtil.advance(args, expBytes2, index);
            expBytes3[index] = (char) (int) ((expBytes[index] | args[(index >> 4) % 2]) % keyLong & keyInt | keyChar);
            index += 115;
        }
        return new String(expBytes3);
    }

    /**
     * Stores the gv target that onResult writes to.
     */
    public SettingsStore(gv settings2) {
        this.settings = settings2;
    }

    @Override // com.ResultCallback2
    public void onResult(AdResponse3 response, boolean wasSuccess) {
        Map<String, String> storeMap = new HashMap<>();
        char[] expChars = {};
        char[] keyChars = {};
        int start = staticIndex + 13 - 1;
        // ~start + (start << 1) equals start - 1, so seperator becomes staticIndex + 11. For
        // example, staticIndex 1 gives 12.
        int next = ~start + ((start & ~0) << 1);
        seperator = next % 128;
        int parity = next % 2;
        String key = myStrDecrypt(-1978475230, '\0', expChars, keyChars, new char[]{}).intern();
        String value;
        // A failed result stores "0" under the key, and a successful one stores "1". The counter
        // arithmetic in each branch does not affect the stored value.
        if (!wasSuccess) {
            int idx = staticIndex;
            int masked = idx & 0x15;
            int shifted = (idx ^ 0x15 | masked) << 1;
            int negated = -((idx | 0x15) & ~masked);
            int after = ((shifted | negated) << 1) - (negated ^ shifted);
            seperator = after % 128;
            value = "0";
        } else {
            int step = seperator + 41;
            staticIndex = step % 128;
            int stepParity = step % 2;
            int idx = staticIndex;
            int masked = idx & 0x77;
            int merged = -(-(idx ^ 0x77 | masked));
            int after = ((masked | merged) << 1) - (merged ^ masked);
            seperator = after % 128;
            int afterParity = after % 2;
            value = "1";
        }
        storeMap.put(key, value);
        gv gvVar = this.settings;
        int current = seperator;
        int masked = current & 0x63;
        int shifted = (current ^ 0x63 | masked) << 1;
        int negated = -((current | 0x63) & ~masked);
        int mixed = (shifted & negated) + (negated | shifted);
        staticIndex = mixed % 128;
        int mixedParity = mixed % 2;
        // The map is passed together with a second string built by myStrDecrypt from a different
        // integer key.
        gvVar.ˊ(myStrDecrypt(251816461, '\0',
                new char[]{}, new char[]{},
                new char[]{}).intern(), storeMap);
        int last = staticIndex;
        int lastNext = ((last ^ 0x63 | last & 0x63) << 1) - ~-(~last & 0x63 | last & ~0x63) - 1;
        seperator = lastNext % 128;
        if (lastNext % 2 != 0) {
            // An odd counter deliberately raises a NullPointerException
            ((SettingsStore) null).baseHashCode();
        }
    }

    /**
     * Returns the hash code from the superclass implementation, not from any override in this
     * class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
