package com;

import android.webkit.WebView;

/** Pauses and resumes an ad web view with its host. */
final class WebViewHelper {
    private WebViewHelper() {
    }

    static void configureWebView(WebView webView) {
        webView.onPause();
    }

    static void prepareWebView(WebView webView) {
        webView.onResume();
    }
}
