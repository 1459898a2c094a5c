/*
 * Adapts a BridgeInterface.Callback to ClickOwner.Callback: when the owner reports readiness, it
 * calls the wrapped callback's onComplete. registerCallback creates one per registration and
 * installs it on the owner.
 */
package com;

import com.google.android.gms.internal.gv;

class WebViewReadyCallback implements ClickOwner.Callback {
    private static int sequence = 1;
    private static int cursor;
    final BridgeInterface.Callback callback;
    final WebViewBridge bridge;

    WebViewReadyCallback(WebViewBridge webViewBridge, BridgeInterface.Callback callback) {
        this.bridge = webViewBridge;
        this.callback = callback;
    }

    @Override
    public void onWebViewReady(gv webView) {
        int value = sequence;
        int next = ((value | 0x3c) << 1) - (value ^ 0x3c) - 0 - 1;
        cursor = next % 128;
        // onComplete takes no arguments, so the gv instance passed in is not forwarded to the
        // caller.
        this.callback.onComplete();
        int shifted = cursor + 94;
        next = ~shifted + ((shifted & ~0) << 1);
        sequence = next % 128;
        if (next % 2 == 0) {
            ((WebViewReadyCallback) null).hashCode();
        }
    }
}
