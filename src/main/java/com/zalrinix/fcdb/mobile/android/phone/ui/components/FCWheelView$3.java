/*
 * Observes an adapter's data set on behalf of an FCWheelView and calls invalidateWheel whenever
 * the data changes or is invalidated. The two static counters are shared by every instance, and
 * each callback writes the other's counter. As a result, the argument that onInvalidated passes
 * depends on earlier calls.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.database.DataSetObserver;

class  FCWheelView$3
extends DataSetObserver {
    final FCWheelView wheelView;
    // Scrambled counters; their parity picks between the branches below.
    private static int invalidateSeq;
    private static int changeSeq = 1;

    FCWheelView$3(FCWheelView fCWheelView) {
        try {
            this.wheelView = fCWheelView;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
    }

    @Override
    public void onChanged() {
        int seq = changeSeq;
        int shared = seq & 0x7B;
        int next = ((seq | 0x7B) & ~shared) - ~(-(-(shared << 1))) - 1;
        invalidateSeq = next % 128;
        int branch = next % 2 != 0 ? 37 : 84;
        // Both branches make the same call, so every change invalidates with false, whatever the
        // counter holds.
        try {
            if (branch == 37) {
                this.wheelView.invalidateWheel(false);
            } else {
                this.wheelView.invalidateWheel(false);
            }
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
    }

    @Override
    public void onInvalidated() {
        int seq = invalidateSeq;
        int shared = seq & 0x26;
        int next = (seq ^ 0x26) + (shared << 1) - 1;
        changeSeq = next % 128;
        // Example: with invalidateSeq at 0, next is 38 + 0 - 1 = 37. That is odd, so
        // invalidateWheel(true) runs and changeSeq becomes 37.
        int parity = next % 2;
        try {
            if (parity == 0) {
                this.wheelView.invalidateWheel(false);
            } else {
                this.wheelView.invalidateWheel(true);
            }
        } catch (ArrayStoreException arrayStoreException) {
            throw arrayStoreException;
        }
    }
}
