package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page named by the "URL" extra; the "URLPARAMS" extra (a query string) is posted to it.
 */
public class ATGWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("URL");
        String params = getIntent().getStringExtra("URLPARAMS");
        if (params != null) {
            webView.postUrl(url, params.getBytes());
        } else {
            webView.loadUrl(url);
        }
    }
}
