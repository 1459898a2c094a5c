/*
 * Handles a dialog button press by opening, in another activity, the URI held in the string
 * resource preferences_reverse_image_summary. The constructor stores the owning CaptureActivity,
 * whose getString and startActivity calls onClick relies on, and the intent action comes from
 * decode. Both methods update the shared static fields stateCounter and lastState, reducing each
 * new value modulo 128.
 */
package com.zalrinix.fcdb.mobile.android.qr;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

class CaptureActivity$3
  implements DialogInterface.OnClickListener
{
  private static int stateCounter = 1;
  private static int lastState;
  private static char[] decodeTable = {};
  private static long decodeKey = -7180461820809210711L;
  final CaptureActivity captureActivity;

  CaptureActivity$3(CaptureActivity activity)
  {
    this.captureActivity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // The action is the interned result of decode, asked for 26 characters starting at table index
    // 0 with a zero marker.
    Intent intent = new Intent(decode(26, '\0', 0).intern(), Uri.parse(this.captureActivity.getString(R.string.preferences_reverse_image_summary)));
    int next = lastState + 0x5D;
    stateCounter = next % 128;
    // 524288 is 0x80000, the value Android defines for Intent.FLAG_ACTIVITY_NEW_DOCUMENT.
    intent.addFlags(524288);
    this.captureActivity.startActivity(intent);
    next = stateCounter + 0x10 - 1;
    lastState = next % 128;
    if (next % 2 != 0)
    {
      // Throws NullPointerException on purpose
      ((CaptureActivity$3) null).superHashCode();
    }
  }

  // Builds a string from the encoded character table
  private static String decode(int cssCount, char markers, int skip)
  {
    // The result always has exactly cssCount characters.
    char[] chars = new char[cssCount];
    int next = lastState + 115;
    stateCounter = next % 128;
    int i = 0;
    while (i < cssCount)
    {
      next = lastState + 43;
      stateCounter = next % 128;
      // lastState is not written inside this loop, so next is the same on every pass and every
      // iteration takes the same branch.
      if (next % 2 == 0)
      {
        chars[i] = (char)(int)((decodeTable[(skip >> i)] | i / decodeKey) % markers);
        i += 100;
        continue;
      }
      // On this path, with cssCount 26 and skip 0, table entries 0 through 25 are read in order.
      chars[i] = (char)(int)(decodeTable[(skip + i)] ^ i * decodeKey ^ markers);
      i++;
    }
    return new String(chars);
  }

  private int superHashCode()
  {
    return super.hashCode();
  }
}
