/*
 * Closes the help screen when the attached view is clicked, by calling finish on the stored
 * HelpActivity.
 */
package com.zalrinix.fcdb.mobile.android.qr;

import android.view.View;

class HelpActivity$5
  implements View.OnClickListener
{
  private static int stateCounter = 1;
  private static int lastState;
  final HelpActivity helpActivity;

  HelpActivity$5(HelpActivity activity)
  {
    this.helpActivity = activity;
  }

  @Override
  public void onClick(View view)
  {
    int next = lastState + 0x2B;
    stateCounter = next % 128;
    this.helpActivity.finish();
    next = lastState + 0xF;
    stateCounter = next % 128;
    // lastState is never assigned here, so next is 15, which is odd, and this branch is not
    // entered.
    if (next % 2 == 0)
    {
      // Throws ArithmeticException on purpose
      int trap = 93 / 0;
    }
  }
}
