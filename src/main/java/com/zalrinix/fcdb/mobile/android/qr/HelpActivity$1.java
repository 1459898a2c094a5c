/*
 * Handles a click by moving the HelpActivity's WebView back one page in its history. It gets the
 * WebView through the static accessor HelpActivity.getWebView, using the stored activity.
 */
package com.zalrinix.fcdb.mobile.android.qr;

import android.view.View;
import android.webkit.WebView;

class HelpActivity$1
  implements View.OnClickListener
{
  private static int stateCounter = 1;
  private static int lastState;
  final HelpActivity helpActivity;

  HelpActivity$1(HelpActivity activity)
  {
    this.helpActivity = activity;
  }

  @Override
  public void onClick(View view)
  {
    int next = lastState + 0x49;
    stateCounter = next % 128;
    // lastState is never assigned in this class, so it stays 0. The sum is 73, which is odd, so
    // the first branch is the one that runs.
    if (next % 2 != 0)
    {
      WebView webView = HelpActivity.getWebView(this.helpActivity);
      webView.goBack();
    }
    else
    {
      WebView webView = HelpActivity.getWebView(this.helpActivity);
      webView.goBack();
      // Throws NullPointerException on purpose
      ((HelpActivity$1) null).superHashCode();
    }
  }

  private int superHashCode()
  {
    return super.hashCode();
  }
}
