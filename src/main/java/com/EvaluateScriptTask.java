/*
 * Hands a script string and its JSON arguments to the gv instance held by a WebViewBridge, calling
 * that instance's ˊ method when run. WebViewBridge.sendEvent builds one per call and routes it
 * through runOnMainThread, so the call happens on the main thread, either at once or later from
 * the handler.
 */
package com;

import com.google.android.gms.internal.gv;

import org.json.JSONObject;

class EvaluateScriptTask implements Runnable {
    private static int sequence = 1;
    private static int cursor;
    final String script;
    final JSONObject arguments;
    final WebViewBridge bridge;

    /**
     * The bridge is stored rather than the gv object itself, so the field is read through
     * WebViewBridge.getWebView only when the task runs.
     */
    EvaluateScriptTask(WebViewBridge bridge, String script, JSONObject arguments) {
        this.bridge = bridge;
        this.script = script;
        this.arguments = arguments;
    }

    @Override
    public void run() {
        int value = sequence;
        int masked = value & 0x75;
        int combined = value ^ 0x75 | masked;
        int next = (masked & combined) + (combined | masked);
        cursor = next % 128;
        gv webView = WebViewBridge.getWebView(this.bridge);
        value = sequence;
        next = ((value ^ 0x33 | value & 0x33) << 1) - (~value & 0x33 | value & ~0x33);
        cursor = next % 128;
        webView.ˊ(this.script, this.arguments);
        value = cursor;
        next = (value & 0x25) + (value | 0x25);
        sequence = next % 128;
        if (next % 2 == 0) {
            int unused = 86 / 0;
        }
    }
}
