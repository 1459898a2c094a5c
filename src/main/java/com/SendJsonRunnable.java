/*
 * Hands a JSONObject captured at construction to AdResponse3.sendJson when run. Each run sends the
 * same object, and the only other work is updating the two static counters.
 */
package com;

import org.json.JSONObject;

class SendJsonRunnable implements Runnable {
    private static int pendingIndex;
    private static int lastIndex = 1;
    final AdResponse3 adResponse;
    /**
     * The JSON sent on every run, kept as the reference that was passed in.
     */
    final JSONObject thisval;

    SendJsonRunnable(AdResponse3 adResponse, JSONObject jsonObject) {
        try {
            this.adResponse = adResponse;
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw indexOutOfBoundsException;
        }
        try {
            this.thisval = jsonObject;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
    }

    @Override
    public void run() {
        // Parity counters; the unexpected parity faults on purpose.
        int counter = pendingIndex;
        int sum = (counter ^ 0xe) + ((counter & 0xe) << 1);
        // ~s + 2s is s - 1, so next is pendingIndex + 13. pendingIndex is never written here, so
        // from 0 it is always 13, odd, and the else branch runs.
        int next = ~sum + ((sum & ~0) << 1);
        lastIndex = next % 128;
        if (next % 2 == 0) {
            this.adResponse.sendJson(this.thisval);
            int quotient = 22 / 0;
        } else {
            this.adResponse.sendJson(this.thisval);
        }
        int shifted = pendingIndex + 12;
        // The same reduction gives pendingIndex + 11, here always 11, which is odd and returns.
        int step = ~shifted + ((shifted & ~0) << 1);
        lastIndex = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((SendJsonRunnable) null).superHashCode();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
