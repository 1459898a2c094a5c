/*
 * Converts byte arrays to and from Base64 text with Android's Base64 class, choosing either the
 * URL-safe unpadded alphabet or the standard one without line wrapping. Both methods read and
 * update the same two static counters on every call, and the parity of those counters picks which
 * flag constant is passed.
 */
package com;

import android.util.Base64;

class Base64TextCodec implements ByteStringCodec {
    // Control-flow counters; the parity of each step picks the branch taken.
    private static int flowCounter = 1;
    private static int flowShadow;

    @Override
    public String encode(byte[] data, boolean useUrlSafeAlphabet) {
        // From the initial flowCounter of 1, step is 48, which is even, so the first call skips
        // the throwing branch.
        int step = flowCounter + 47;
        flowShadow = step % 128;
        if (step % 2 != 0) {
            // Always throws ArithmeticException
            int trap = 91 / 0;
        }
        int flags;
        if (useUrlSafeAlphabet) {
            int next = flowCounter + 43;
            flowShadow = next % 128;
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            flags = next % 2 == 0 ? 11 : 38;
        } else {
            int next = flowCounter + 1;
            flowShadow = next % 128;
            // 2 = NO_WRAP
            flags = 2;
        }
        String encoded = Base64.encodeToString(data, flags);
        int tail = flowShadow + 31;
        // Writing flowCounter back changes the parity that the next encode or decode call sees.
        flowCounter = tail % 128;
        return encoded;
    }

    @Override
    public byte[] decode(String encoded, boolean useUrlSafeAlphabet) {
        int step = flowCounter + 49;
        flowShadow = step % 128;
        int flags;
        if (!useUrlSafeAlphabet) {
            int next = flowShadow + 23;
            flowCounter = next % 128;
            // 2 = NO_WRAP
            flags = 2;
        } else {
            int next = flowCounter + 81;
            flowShadow = next % 128;
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            flags = next % 2 != 0 ? 40 : 11;
        }
        byte[] decoded = Base64.decode(encoded, flags);
        int tail = flowShadow + 81;
        flowCounter = tail % 128;
        return decoded;
    }
}
