/*
 * WebView client for the FAQ page: any certificate error cancels the load, link loads are
 * swallowed, and other load errors show their description as a short toast built with the owner's
 * context.
 */
package com.zalrinix.fcdb.mobile.android.phone.widgets;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class FAQWidget$4 extends WebViewClient {
	final FAQWidget owner;
	
	FAQWidget$4(final FAQWidget owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
		// Cancelling stops the page from loading instead of continuing past the certificate error.
		handler.cancel();
	}
	
	// The page is never allowed to navigate away.
	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		return true;
	}
	
	@Override
	public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
		Toast.makeText(this.owner.context, description, Toast.LENGTH_SHORT).show();
	}
}
