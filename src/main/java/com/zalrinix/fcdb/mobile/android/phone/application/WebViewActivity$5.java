/*
 * A WebChromeClient for WebViewActivity that overrides nothing, so it keeps every default
 * behaviour and only holds the outer activity.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.webkit.WebChromeClient;

class WebViewActivity$5
  extends WebChromeClient
{
  final WebViewActivity this$0;

  WebViewActivity$5(WebViewActivity paramWebViewActivity) {
    try
    {
      this$0 = paramWebViewActivity;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
  }
}
