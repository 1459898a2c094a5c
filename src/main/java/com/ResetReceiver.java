/*
 * Clears the loading flag of its AdResponse3 whenever the receiver gets a broadcast, ignoring the
 * context and the intent contents.
 */
package com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ResetReceiver extends BroadcastReceiver {
    private static int pendingIndex;
    private static int lastIndex = 1;
    final AdResponse3 adResponse;

    ResetReceiver(AdResponse3 adResponse) {
        try {
            this.adResponse = adResponse;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Parity counters; the unexpected parity faults on purpose.
        int counter = lastIndex;
        // ((c | 7) << 1) - (c ^ 7) equals c + 7, so the first call with lastIndex at 1 stores 8.
        int next = ((counter | 7) << 1) - (counter ^ 7);
        pendingIndex = next % 128;
        this.adResponse.setLoading(false);
        int current = lastIndex;
        // lastIndex is never written in this class, so step stays 1 + 55 = 56, an even value that
        // returns here.
        int step = ((current | 0x37) << 1) - (current ^ 0x37);
        pendingIndex = step % 128;
        if (step % 2 == 0) {
            return;
        }
        ((ResetReceiver) null).superHashCode();
    }

    private int superHashCode() {
        // Returns the hashCode this receiver inherits.
        return super.hashCode();
    }
}
