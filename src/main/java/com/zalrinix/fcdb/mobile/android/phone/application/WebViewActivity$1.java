/*
 * A WebViewClient for WebViewActivity that cancels every SSL error, so the load stops instead of
 * going on, and shows the error description in a Toast on load errors. The static counters only
 * pick between otherwise matching arms, or between a short and a long Toast.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class WebViewActivity$1
  extends WebViewClient
{
  private static int lastState;
  private static int stateIndex = 1;
  final WebViewActivity this$0;
  
  WebViewActivity$1(WebViewActivity paramWebViewActivity)
  {
    try
    {
      this$0 = paramWebViewActivity;
      return;
    }
    catch (ClassCastException localClassCastException)
    {
      throw localClassCastException;
    }
  }
  
  @Override
  public void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError)
  {
    int i = stateIndex;
    // Equals stateIndex + 107; from the initial 1 that gives 108, which is even and takes the else
    // arm.
    int j = ((i | 0x6B) << 1) - (i ^ 0x6B);
    lastState = (j % 128);
    if (j % 2 != 0) {
      paramSslErrorHandler.cancel();
      int trap = ((Object[]) null).length;
    } else {
      paramSslErrorHandler.cancel();
    }
  }
  
  @Override
  public void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
  {
    int i = stateIndex;
    int j = i & 0x4D;
    // (s & 77) + (s | 77) equals s + 77; from 1 that gives 78, which is even and shows a short
    // Toast.
    int k = j + (i ^ 0x4D | j);
    lastState = (k % 128);
    Toast localToast;
    if (k % 2 == 0)
    {
      // paramString1 is the description the WebView passes with the error.
      localToast = Toast.makeText(this$0, paramString1, Toast.LENGTH_SHORT);
      localToast.show();
    }
    else
    {
      localToast = Toast.makeText(this$0, paramString1, Toast.LENGTH_LONG);
      localToast.show();
    }
  }
}
