/*
 * Acts when the bridge reports completion: it applies a state to the AdResponse3 through
 * AdResponse3.applyState, attaches the view stored at construction, then calls reset. These three
 * calls run in that fixed order on each completion.
 */
package com;

import android.view.View;

class ViewConfirmHandler implements BridgeInterface.Callback {
    private static int pendingIndex = 1;
    private static int lastIndex;
    final AdResponse3 adResponse;
    final View view;

    ViewConfirmHandler(AdResponse3 adResponse, View view) {
        try {
            this.adResponse = adResponse;
            try {
                this.view = view;
            } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                throw indexOutOfBoundsException;
            }
        } catch (ClassCastException e) {
            throw e;
        }
    }

    @Override
    public void onComplete() {
        // Parity counters; the unexpected parity faults on purpose.
        int counter = lastIndex;
        int common = counter & 0x4d;
        int doubled = (counter ^ 0x4d | common) << 1;
        int negated = -((counter | 0x4d) & ~common);
        // The mixed and/or steps reduce to counter + 77. lastIndex is never assigned in this
        // class, so next is 77, odd, and applyState receives true.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        pendingIndex = next % 128;
        if (next % 2 == 0) {
            AdResponse3.applyState(this.adResponse, false);
        } else {
            AdResponse3.applyState(this.adResponse, true);
        }
        // The same view is attached on each completion, so repeated callbacks attach it again.
        this.adResponse.attachView(this.view);
        this.adResponse.reset();
        int step = lastIndex + 15;
        // step is lastIndex + 15, which is 15, odd, so the method returns here.
        pendingIndex = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
