/*
 * Builds, when run, a non-cancelable alert dialog on the SplashScreen activity with the
 * constructor's title and message and an OK button whose SplashScreen$2$2 listener finishes that
 * activity. The dialog is shown only if the activity is not already finishing. The static cursor
 * and lastCursor counters are stepped by fixed offsets modulo 128 throughout.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.AlertDialog;

class SplashScreen$2
  implements Runnable
{
  // Rolling counters whose parity selects between code paths.
  static int cursor = 1;
  static int lastCursor;
  final SplashScreen splashScreen;
  private final String title;
  private final String message;

  SplashScreen$2(SplashScreen paramSplashScreen, String paramString1, String paramString2)
  {
    this.splashScreen = paramSplashScreen;
    this.title = paramString1;
    this.message = paramString2;
  }

  /**
   * Returns the held activity for the OK listener and sets lastCursor to (cursor + 85) modulo 128.
   */
  static SplashScreen access$000(SplashScreen$2 param2)
  {
    int i = cursor + 85;
    lastCursor = i % 128;
    SplashScreen localSplashScreen = param2.splashScreen;
    if (i % 2 != 0)
    {
      int j = ((Object[]) null).length;
    }
    return localSplashScreen;
  }

  @Override
  public void run()
  {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.splashScreen);
    int i = lastCursor;

    // With the next lines this gives lastCursor + 20 - 1, so a lastCursor of 0 sets cursor to 19.
    int j = i ^ 0x14;
    int k = (i & 0x14) << 1;
    int m = j + k;

    int i1 = m - 1;
    cursor = i1 % 128;
    localBuilder.setTitle(this.title);
    String str = this.message;
    localBuilder.setMessage(str);

    SplashScreen$2$2 local2 = new SplashScreen$2$2(this);

    int i3 = cursor;
    int i4 = i3 & 0x21;
    int i5 = i3 ^ 0x21;
    int i6 = i3 | 0x21;
    int i7 = i4 | i5;
    int i8 = i6 & (i4 ^ 0xFFFFFFFF);
    // Works out to cursor + 33.
    int i9 = (i7 << 1) - i8;
    lastCursor = i9 % 128;
    localBuilder.setPositiveButton("OK", local2);
    localBuilder.setCancelable(false);

    SplashScreen localSplashScreen = this.splashScreen;

    int i11 = lastCursor;

    int i12 = i11 & 0x19;
    int i13 = i11 ^ 0x19;
    int i14 = i11 | 0x19;
    int i15 = (i12 | i13) << 1;
    int i16 = -(i14 & (i12 ^ 0xFFFFFFFF));
    int i17 = i15 + i16;

    cursor = i17 % 128;
    // A finishing activity gets no dialog.
    if (!localSplashScreen.isFinishing())
    {

      int i19 = cursor;


      int i20 = i19 & 0x1;
      int i21 = (i19 | 0x1) & (i20 ^ 0xFFFFFFFF);
      int i22 = i20 << 1;
      int i23 = i21 + i22;
      int i24 = i23 % 128;
      lastCursor = i24;

      AlertDialog localAlertDialog = localBuilder.create();
      localAlertDialog.show();

      int i27 = cursor + 79;
      lastCursor = i27 % 128;
  }

      int i33 = cursor;
      // These lines reduce to cursor + 113.
      int i34 = i33 ^ 0x71 | i33 & 0x71;
      int i35 = ~i33 & 0x71 | i33 & ~0x71;
      int i39 = (i34 << 1) - ~-i35 - 1;
      lastCursor = i39 % 128;
      // Maps the parity to 72 when odd and 30 when even, and the test below compares against 30.
      int i40=(i39%2!=0?72:30);


      if (i40 != 30)
    {
      int i41 = ((Object[]) null).length;
    }
  }
}
