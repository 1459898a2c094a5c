/*
 * Shows a bundled HTML help page in a WebView whose page state survives recreation; getWebView
 * gives code in this package access to the view.
 */
package com.zalrinix.fcdb.mobile.android.qr;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

// Help screen: a web page with back and done buttons.
public final class HelpActivity extends Activity {
    private static final String HELP_PAGE = "file:///android_asset/qrhelp/index.html";
    private WebView webView;

    static WebView getWebView(HelpActivity activity) {
        return activity.webView;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.qr_help);
        webView = (WebView) findViewById(R.id.help_contents);
        // Only a fresh start loads the page; a recreated screen restores the WebView state saved
        // by onSaveInstanceState instead.
        if (icicle == null) {
            webView.loadUrl(HELP_PAGE);
        } else {
            webView.restoreState(icicle);
        }
        findViewById(R.id.help_back_button).setOnClickListener(new HelpActivity$1(this));
        findViewById(R.id.help_done_button).setOnClickListener(new HelpActivity$5(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Written to the same bundle that onCreate later passes to restoreState.
        webView.saveState(state);
    }
}
