/*
 * Decides whether the linked AdResponse3 is enabled in response to an ad web view action. handle
 * first lets AdResponse3.checkMap veto the payload, then looks up one key whose name decryptString
 * builds. If that key is absent nothing changes; otherwise a value of "1" or "true" enables,
 * anything else disables, and the result goes to setEnabled. The static pendingIndex and lastIndex
 * are shared by every instance and by decryptString, and each step rewrites them.
 */
package com;

import com.google.android.gms.internal.gv;

import java.util.Map;

class FlagListener implements ActionCallback {
    /**
     * Subtracted from each shifted character in decryptString and never reassigned in this class.
     */
    private static int initialIndex = 156;
    private static int pendingIndex = 1;
    private static int lastIndex;
    /**
     * Set once in the constructor and used for both the payload check and the flag update.
     */
    final AdResponse3 adResponse;

    FlagListener(AdResponse3 adResponse) {
        try {
            this.adResponse = adResponse;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
    }

    @Override
    public void handle(gv webView, Map<String, String> payload) {
        // Parity counters; the unexpected parity faults on purpose.
        int entry = lastIndex + 46 - 0 - 1;
        // entry is lastIndex + 45, so with lastIndex at 0 pendingIndex becomes 45.
        pendingIndex = entry % 128;
        boolean enabled = true;
        // A rejected payload returns before setEnabled, leaving the previous flag untouched.
        if (!this.adResponse.checkMap(payload)) {
            int missing = lastIndex;
            int missingCommon = missing & 0xd;
            // (m & 13) + (m ^ 13 | m & 13) equals m + 13, so 0 gives 13.
            int missingStep = missingCommon + (missing ^ 0xd | missingCommon);
            pendingIndex = missingStep % 128;
            if (missingStep % 2 == 0) {
                int quotient = 98 / 0;
            }
            return;
        }
        // The key name is rebuilt on each call, and the same arguments produce it again at each
        // later lookup.
        String decryptString = decryptString(7, 9, new char[]{}, 260, true);
        int keySum = pendingIndex + 29 - 1;
        // ~k + 2k equals k - 1, so keyStep is pendingIndex + 27.
        int keyStep = ~keySum + ((keySum & ~0) << 1);
        lastIndex = keyStep % 128;
        // When the key is missing, handle returns without calling setEnabled.
        if (!payload.containsKey(decryptString.intern())) {
            int absent = pendingIndex;
            int absentCommon = absent & 0x59;
            int absentStep = absentCommon + (absent ^ 0x59 | absentCommon);
            lastIndex = absentStep % 128;
            if (absentStep % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
            return;
        }
        int present = pendingIndex;
        // (p & 91) + (p | 91) is simply p + 91.
        int presentStep = (present & 0x5b) + (present | 0x5b);
        lastIndex = presentStep % 128;
        Object obj = payload.get(decryptString(7, 9, new char[]{}, 260, true).intern());
        int compared = pendingIndex;
        int comparedStep = (compared & 0x2b) + (compared | 0x2b);
        lastIndex = comparedStep % 128;
        // Calling equals on the literal also covers a null value, which counts as not "1".
        boolean isOne = "1".equals(obj);
        if (comparedStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Only when the value is not "1" is "true" tried as the second accepted spelling.
        if (!isOne) {
            int retry = pendingIndex;
            int retryCommon = retry & 0xf;
            int retryMerged = -(-(retry ^ 0xf | retryCommon));
            // retryMerged is retry | 15, so retryStep works out to retry + 15.
            int retryStep = (retryCommon & retryMerged) + (retryMerged | retryCommon);
            lastIndex = retryStep % 128;
            Object obj2 = payload.get(decryptString(7, 9, new char[]{}, 260, true).intern());
            int checked = pendingIndex;
            int checkedXor = checked ^ 0x21;
            int checkedCarry = -(-((checked & 0x21) << 1));
            // Twice (x | y) minus (x ^ y) equals x + y, so checkedStep is pendingIndex + 33.
            int checkedStep = ((checkedXor | checkedCarry) << 1) - (checkedCarry ^ checkedXor);
            lastIndex = checkedStep % 128;
            boolean isTrue = "true".equals(obj2);
            if (checkedStep % 2 != 0) {
                int quotient = 11 / 0;
            }
            // Any other value, including null or "TRUE", clears enabled.
            if (!isTrue) {
                int rejected = lastIndex;
                int rejectedXor = rejected ^ 7;
                int rejectedCarry = -(-((rejected & 7) << 1));
                // rejectedStep is lastIndex + 7 by the same and/or identity.
                int rejectedStep = (rejectedXor & rejectedCarry) + (rejectedCarry | rejectedXor);
                pendingIndex = rejectedStep % 128;
                enabled = false;
            }
        }
        if (enabled) {
            int accepted = pendingIndex + 117 - 1;
            // (a | -1) << 1 is -2, and -2 - ~a is a - 1, so acceptedStep is pendingIndex + 115.
            int acceptedStep = ((accepted | 0xffffffff) << 1) - ~accepted;
            lastIndex = acceptedStep % 128;
        }
        // Reached only after the key was found, so a payload that passes the check but lacks the
        // key never changes the flag.
        this.adResponse.setEnabled(enabled);
        int exit = pendingIndex;
        int exitCommon = exit & 0x2b;
        // exitStep is pendingIndex + 43.
        int exitStep = exitCommon + (exit ^ 0x2b | exitCommon);
        lastIndex = exitStep % 128;
        if (exitStep % 2 == 0) {
            return;
        }
        int quotient = 75 / 0;
    }

    // Shifts each character, rotates the result left by count and optionally reverses it.
    private static String decryptString(int count, int offset, char[] ciphertext, int reverse, boolean revstring) {
        int entry = lastIndex + 93;
        pendingIndex = entry % 128;
        // offset is the output length; ciphertext must hold at least offset characters, and count
        // must not exceed offset.
        char[] plaintext = new char[offset];
        for (int i = 0; i < offset; i++) {
            plaintext[i] = (char) (ciphertext[i] + reverse);
            // With reverse 260 and initialIndex 156, each character moves up by 104 overall.
            plaintext[i] -= initialIndex;
            int step = lastIndex + 111;
            pendingIndex = step % 128;
        }
        if (count > 0) {
            char[] temp = new char[offset];
            System.arraycopy(plaintext, 0, temp, 0, offset);
            // temp[0..count) lands at the end and temp[count..offset) at the front, so for offset
            // 9 and count 7 the order becomes temp[7], temp[8], then temp[0] through temp[6].
            System.arraycopy(temp, 0, plaintext, offset - count, count);
            System.arraycopy(temp, count, plaintext, 0, offset - count);
        }
        // Reversal runs after rotation, so the rotated array is the one read back to front.
        if (revstring) {
            int step = lastIndex + 75;
            pendingIndex = step % 128;
            char[] reverseplaintext = new char[offset];
            for (int i2 = 0; i2 < offset; i2++) {
                reverseplaintext[i2] = plaintext[offset - i2 - 1];
            }
            return new String(reverseplaintext);
        }
        return new String(plaintext);
    }
}
