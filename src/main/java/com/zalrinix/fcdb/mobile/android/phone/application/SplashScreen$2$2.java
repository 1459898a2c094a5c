/*
 * Click listener for the OK button of the SplashScreen$2 dialog: a click finishes the SplashScreen
 * activity reached through SplashScreen$2.access$000, whichever counter branch runs.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.DialogInterface;

class SplashScreen$2$2
  implements DialogInterface.OnClickListener
{
  // Rolling counters whose parity selects between code paths.
  private static int cursor = 1;
  private static int lastCursor;
  final SplashScreen$2 parent;

  SplashScreen$2$2(SplashScreen$2 param2)
  {
    this.parent = param2;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Since (i & 0x49) + (i | 0x49) equals i + 73, a cursor of 1 gives 74, which is stored as
    // lastCursor.
    int i = cursor;
    int j = i & 0x49;

    int k = i | 0x49;
    int m = j + k;
    int n = m % 128;


    lastCursor = n;


    int i1 = m % 2;

    if (i1 == 0)
    {
      SplashScreen$2.access$000(this.parent).finish();
    }
    else
    {
      SplashScreen localSplashScreen = SplashScreen$2.access$000(this.parent);
      localSplashScreen.finish();
      int i2 = ((Object[]) null).length;
    }

  }
}
