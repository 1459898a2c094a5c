/*
 * Builds, when run, a non-cancelable alert dialog on the SplashScreen activity with the
 * constructor's title and message and one UPDATE button handled by a SplashScreen$1$3 listener,
 * and shows it only while the activity is not finishing. The static cursor and lastCursor counters
 * are stepped by fixed offsets modulo 128, and their parity picks branches.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.AlertDialog;

class SplashScreen$1
  implements Runnable
{
  // Rolling counters whose parity selects between code paths.
  static int cursor = 1;
  static int lastCursor;
  final SplashScreen splashScreen;
  private final String title;
  private final String message;

  SplashScreen$1(SplashScreen paramSplashScreen, String paramString1, String paramString2)
  {
    this.splashScreen = paramSplashScreen;
    this.title = paramString1;
    this.message = paramString2;
  }

  /**
   * Static accessor that returns the activity held by the given runnable and advances both
   * counters on the way.
   */
  static SplashScreen access$000(SplashScreen$1 param1)
  {
    int i = lastCursor;
    // The xor plus shifted-and form equals lastCursor + 28, and the next line subtracts one, so
    // lastCursor 0 gives cursor 27.
    int j = (i ^ 0x1C) + ((i & 0x1C) << 1);
    int k = ((j | 0xFFFFFFFF) << 1) - (j ^ 0xFFFFFFFF);
    cursor = k % 128;

    SplashScreen localSplashScreen = param1.splashScreen;

    int m = lastCursor + 5;
    cursor = m % 128;
    if (m % 2 == 0)
    {
      int n = ((Object[]) null).length;
    }
    return localSplashScreen;
  }

  @Override
  public void run()
  {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.splashScreen);

    int i = cursor;
    // These three lines add up to cursor + 61, so the starting cursor of 1 gives 62, an even
    // value.
    int j = i ^ 0x3D;
    int k = (i & 0x3D) << 1;
    int m = j + k;
    lastCursor = m % 128;

    localBuilder.setTitle(this.title);
    String str = this.message;
    if (m % 2 != 0)
    {
      int n = ((Object[]) null).length;
    }
    localBuilder.setMessage(str);

    SplashScreen$1$3 local1 = new SplashScreen$1$3(this);

    int i1 = cursor;
    int i2 = (i1 ^ 0x70) + ((i1 & 0x70) << 1);
    int i3 = i2 - 1;
    lastCursor = i3 % 128;
    // Both branches register the same UPDATE button, so the parity here does not change the
    // dialog.
    if (i3 % 2 == 0)
    {
      localBuilder.setPositiveButton("UPDATE", local1);
    }
    else
    {
      localBuilder.setPositiveButton("UPDATE", local1);
    }
    localBuilder.setCancelable(false);

    SplashScreen localSplashScreen = this.splashScreen;

      int i4;
      int i6;
      if (!localSplashScreen.isFinishing())
      {
          int i5 = lastCursor;

      i6 = i5 ^ 0x4D;
      i4 = i5 & 0x4D;

      int i7 = i6 + (i4 << 1);
      int i8 = i7 % 128;
      cursor = i8;
      int i9 = i7 % 2;
      if (i9 != 0)
      {
        localBuilder.create().show();
      }
      else
      {
        localBuilder.create().show();
        i4 = 63 / 0;
      }
      // This block reduces to lastCursor + 63 before the modulo.
      int i10 = lastCursor;
      int i11 = i10 & 0x3F;
      int i13 = i10 ^ 0x3F;
      int i14 = (i13 | i11) << 1;

      int i15 = -((i10 | 0x3F) & (i11 ^ 0xFFFFFFFF));
      int i16 = ((i14 | i15) << 1) - (i15 ^ i14);

      cursor = i16 % 128;
    }


    int i19 = cursor;
    int i20 = i19 ^ 0x40;
    int i21 = (i19 & 0x40) << 1;
    int i22 = i20 + i21 - 1;
    lastCursor = i22 % 128;

    if (i22 % 2 != 0)
    {
      i6 = 66 / 0;
    }
  }
}
