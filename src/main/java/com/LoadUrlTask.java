/*
 * Runnable that calls loadUrl with one URL on the object held by a WebViewBridge; navigate creates
 * it and schedules it through runOnMainThread.
 */
package com;

class LoadUrlTask implements Runnable {
    private static int sequence;
    private static int cursor = 1;

    final WebViewBridge bridge;
    final String url;

    /**
     * The URL is stored as given with no null or format check, so it reaches loadUrl unchanged.
     */
    LoadUrlTask(WebViewBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public void run() {
        int value = cursor;
        int next = ((value | 0x63) << 1) - (value ^ 0x63);
        sequence = next % 128;
        if (next % 2 == 0) {
            WebViewBridge.getWebView(this.bridge).loadUrl(this.url);
        } else {
            WebViewBridge.getWebView(this.bridge).loadUrl(this.url);
            int unused = 0 / 0;
        }
        value = cursor;
        next = (value ^ 0x3f) + ((value & 0x3f) << 1);
        sequence = next % 128;
    }
}
