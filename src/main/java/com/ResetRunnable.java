/*
 * Clears the loading flag of its AdResponse3 when run. Both branches make the same
 * setLoading(false) call, so parity only affects the counters.
 */
package com;

class ResetRunnable implements Runnable {
    private static int pendingIndex;
    private static int lastIndex = 1;
    final AdResponse3 adResponse;

    ResetRunnable(AdResponse3 adResponse) {
        try {
            this.adResponse = adResponse;
        } catch (NullPointerException runtimeException) {
            throw runtimeException;
        }
    }

    @Override
    public void run() {
        // Parity counters; the unexpected parity faults on purpose.
        int counter = pendingIndex;
        int common = counter & 0x63;
        int merged = -(-(counter ^ 0x63 | common));
        // merged is counter | 99, and the sum reduces to counter + 99, so the first run from 0
        // gives 99.
        int next = (common ^ merged) + ((merged & common) << 1);
        lastIndex = next % 128;
        if (next % 2 == 0) {
            this.adResponse.setLoading(false);
        } else {
            this.adResponse.setLoading(false);
        }
        int current = lastIndex;
        // step is lastIndex + 109, so after the first run 99 + 109 = 208, which is even and
        // returns.
        int step = (current & 0x6d) + (current | 0x6d);
        pendingIndex = step % 128;
        if (step % 2 == 0) {
            return;
        }
        ((ResetRunnable) null).superHashCode();
    }

    private int superHashCode() {
        // Returns the hashCode this runnable inherits.
        return super.hashCode();
    }
}
