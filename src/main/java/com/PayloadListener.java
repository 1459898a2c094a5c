/*
 * Forwards an ad web view action to AdResponse3.handlePayload once AdResponse3.checkMap accepts
 * the parameters, and drops rejected parameters without notice. Each call advances the static
 * pendingIndex and lastIndex, which all instances share.
 */
package com;

import com.google.android.gms.internal.gv;

import java.util.Map;

class PayloadListener implements ActionCallback {
    private static int pendingIndex;
    private static int lastIndex = 1;
    final AdResponse3 adResponse;

    PayloadListener(AdResponse3 adResponse) {
        try {
            this.adResponse = adResponse;
        } catch (IllegalStateException illegalStateException) {
            throw illegalStateException;
        }
    }

    @Override
    public void handle(gv adWebView, Map<String, String> params) {
        // Parity counters; the unexpected parity faults on purpose.
        int counter = lastIndex;
        // (c & 112) + (c | 112) - 1 is c + 111, so with lastIndex at 1 this gives 112, an even
        // value.
        int next = (counter & 0x70) + (counter | 0x70) - 1;
        pendingIndex = next % 128;
        boolean flagged;
        if (next % 2 != 0) {
            flagged = this.adResponse.checkMap(params);
            int length = ((Object[]) null).length;
        } else {
            flagged = this.adResponse.checkMap(params);
        }
        if (!flagged) {
            int skipped = pendingIndex;
            int sum = (skipped & 0x76) + (skipped | 0x76);
            // Adding sum | -1, which is -1, makes skipStep equal skipped + 117.
            int skipStep = (sum & ~0) + (sum | 0xffffffff);
            lastIndex = skipStep % 128;
            return;
        }
        // The same web view and parameter map are passed on unchanged.
        this.adResponse.handlePayload(adWebView, params);
        int current = pendingIndex;
        // step is pendingIndex + 103.
        int step = (current & 0x67) + (current | 0x67);
        lastIndex = step % 128;
    }
}
