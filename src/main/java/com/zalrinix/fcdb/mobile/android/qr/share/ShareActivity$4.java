/*
 * On a click, reads the clipboard service of the owning ShareActivity and, if it holds text,
 * passes that text as a String to ShareActivity.access$000. A clipboard without text makes the
 * click do nothing.
 */
package com.zalrinix.fcdb.mobile.android.qr.share;

import android.text.ClipboardManager;
import android.view.View;

/**
 * Shares the text currently held in the clipboard.
 *
 */
class ShareActivity$4 implements View.OnClickListener
{
  final ShareActivity owner;
  
  private static int lastState = ((1));
  private static int opCounter = ((0));
  
  ShareActivity$4(ShareActivity owner)
  {
    try {
      this.owner = owner;
    } catch (Exception e) {
      throw e;
    }
  }
  
  @Override
  public void onClick(View v)
  {
    lastState = (opCounter + 71) % 128;
    // "clipboard" is the Context.CLIPBOARD_SERVICE name. The cast to android.text.ClipboardManager
    // holds because the platform's clipboard manager extends that class.
    ClipboardManager cb = (ClipboardManager)owner.getSystemService("clipboard");
    lastState = (opCounter + 29) % 128;
    if (cb.hasText()) {
      // opCounter is never assigned in this class, so it stays 0, next is 41 and the first branch
      // runs.
      int next = opCounter + 41;
      lastState = next % 128;
      if (next % 2 != 0) {
        ShareActivity.access$000(owner, cb.getText().toString());
      } else {
        ShareActivity.access$000(owner, cb.getText().toString());
        // deliberately fails with a NullPointerException
        ((ShareActivity$4) null).baseHashCode();
      }
    }
    lastState = (opCounter + 63) % 128;
  }
  
  private int baseHashCode() {
    return super.hashCode();
  }
}
