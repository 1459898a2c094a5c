/*
 * Watches key events on a text field of ShareActivity. On an enter-key press with non-empty text,
 * it passes the text to ShareActivity.access$000 and consumes the event. Other keys return false,
 * so default key handling goes on.
 */
package com.zalrinix.fcdb.mobile.android.qr.share;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Shares the typed text when the enter key is pressed.
 *
 */
class ShareActivity$2 implements View.OnKeyListener
{
  final ShareActivity owner;
  
  private static int lastState = ((1));
  private static int opCounter = ((0));
  
  ShareActivity$2(ShareActivity owner)
  {
    try {
      this.owner = owner;
    } catch (IllegalStateException e) {
      throw e;
    }
  }
  
  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    opCounter = (lastState + 29) % 128;
    // 66 is KeyEvent.KEYCODE_ENTER and action 0 is ACTION_DOWN, so only the press of enter
    // triggers sharing, not its release.
    if (keyCode == 66) {
      opCounter = (lastState + 117) % 128;
      if (event.getAction() == 0) {
        lastState = (opCounter + 59) % 128;
        // The listener must be attached to a TextView; on any other view this cast throws
        // ClassCastException.
        String text = ((TextView) v).getText().toString();
        opCounter = (lastState + 87) % 128;
        if (text != null) {
          opCounter = (lastState + 59) % 128;
          if (text.length() > 0) {
            int next = lastState + 41;
            opCounter = next % 128;
            if (next % 2 == 0) {
              ShareActivity.access$000(owner, text);
            } else {
              ShareActivity.access$000(owner, text);
              // deliberately fails with a NullPointerException
              int length = ((Object[]) null).length;
            }
            opCounter = (lastState + 109) % 128;
          }
        }
        opCounter = (lastState + 25) % 128;
        // true is returned even when the text is empty, so every enter press is consumed.
        return true;
      }
    }
    // For example, on a first call with a non-enter key, opCounter is 30 and next is 65, which is
    // odd, so false is returned.
    int next = opCounter + 35;
    lastState = next % 128;
    if (next % 2 != 0) {
      return false;
    }
    // deliberately fails with a NullPointerException
    ((ShareActivity$2) null).baseHashCode();
    return false;
  }
  
  private int baseHashCode() {
    return super.hashCode();
  }
}
