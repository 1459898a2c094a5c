package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The update dialog's "UPDATE" button: opens the app's store page and closes the splash screen.
 */
class SplashScreen$1$3
  implements DialogInterface.OnClickListener
{
  final SplashScreen$1 this$1;

  SplashScreen$1$3(SplashScreen$1 outer)
  {
    this.this$1 = outer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    SplashScreen screen = SplashScreen$1.access$000(this$1);
    screen.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + screen.getPackageName())));
    screen.finish();
  }
}
