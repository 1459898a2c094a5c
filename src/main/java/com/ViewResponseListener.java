/*
 * Handles an ad command for an AdResponse3. When the outer response's checkMap accepts the
 * command's map, it logs a debug line made of a decoded prefix followed by the session's token,
 * then flushes the outer response. Two static counters, shared by every instance and by
 * decodeString, change on each call, and their parity decides whether handle throws before or
 * after the log and the flush. decodeString builds its text from a static lookup table and key,
 * reading its input array from last to first.
 */
package com;

import com.google.android.gms.internal.gv;

import java.util.Map;

class ViewResponseListener implements ActionCallback {
    final AdResponse3 outer;

    ViewResponseListener(AdResponse3 adResponse) {
        this.outer = adResponse;
    }

    @Override
    public void handle(gv item, Map<String, String> response) {
        // Trace of a first call from the starting values 0 and 1: offsetCounter becomes 3,
        // decodeString leaves stateCounter at 96, step is 135 (odd, so no division runs),
        // offsetCounter becomes 87 and finalStep is 126 (even), so the call returns normally and
        // leaves stateCounter at 126.
        offsetCounter = (stateCounter + 3) % 128;
        if (!this.outer.checkMap(response)) {
            stateCounter = (offsetCounter + 59) % 128;
            return;
        }
        StringBuilder builder = new StringBuilder();
        String prefix = decodeString(127, null, null, new byte[]{});
        int step = stateCounter + 39;
        offsetCounter = step % 128;
        StringBuilder append = builder.append(prefix.intern());
        String token = this.outer.session.getToken();
        if (step % 2 == 0) {
            // Deliberately throws ArithmeticException on an even counter
            int crash = 6 / 0;
        }
        offsetCounter = (stateCounter + 119) % 128;
        LogHelper.logDebug(append.append(token).toString());
        this.outer.flush();
        int finalStep = offsetCounter + 39;
        stateCounter = finalStep % 128;
        if (finalStep % 2 != 0) {
            // Deliberately throws NullPointerException on an odd counter
            ((ViewResponseListener) null).hashCode();
        }
    }

    private static int offsetCounter = 1;
    private static boolean useForwardOrder = true;
    private static boolean isPrimary = true;
    private static char[] lookupTable = new char[0];
    private static int stateCounter = 0;
    private static int shiftKey = 68;

    private static String decodeString(int shift, char[] chars, int[] idxs, byte[] bytes) {
        String out;
        stateCounter = (offsetCounter + 35) % 128;
        char[] cachedTable = lookupTable;
        int cachedKey = shiftKey;

        if (!isPrimary) {
            if (useForwardOrder) {
                int len = chars.length;
                char[] arr = new char[len];
                for (int i = 0; i < len; i++) {
                    arr[i] = (char) (cachedTable[chars[(len - 1) - i] - shift] - cachedKey);
                }
                out = new String(arr);
            } else {
                int len2 = idxs.length;
                char[] arr2 = new char[len2];
                int j = 0;
                while (j < len2) {
                    offsetCounter = (stateCounter + 109) % 128;
                    if (offsetCounter % 2 == 0) {
                        arr2[j] = (char) (cachedTable[idxs[(len2 % 1) / j] >>> shift] >> cachedKey);
                        j += 78;
                        continue;
                    }
                    arr2[j] = (char) (cachedTable[idxs[(len2 - 1) - j] - shift] - cachedKey);
                    j++;
                }
                out = new String(arr2);
            }
        } else {
            int len3 = bytes.length;
            char[] arr3 = new char[len3];
            stateCounter = (offsetCounter + 93) % 128;
            for (int k = 0; k < len3; k++) {
                stateCounter = (offsetCounter + 69) % 128;
                // Each char comes from the input taken last to first: the table entry at that byte
                // plus shift, minus the key.
                arr3[k] = (char) (cachedTable[bytes[(len3 - 1) - k] + shift] - cachedKey);
            }
            out = new String(arr3);
        }
        return out;
    }
}
