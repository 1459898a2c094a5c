/*
 * Click handler that submits the reminder entered in the owning Reminder by calling submitReminder
 * once per click.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.view.View;

class Reminder$13
  implements View.OnClickListener
{
  // Counters stepped on every call; their parity picks the branch taken.
  private static int branchState;
  private static int branchSeed = 1;
  final Reminder this$0;

  Reminder$13(Reminder reminder)
  {
    try
    {
      this$0 = reminder;
    }
    catch (NullPointerException e)
    {
      throw e;
    }
  }

  @Override
  public void onClick(View view)
  {
    int i = branchSeed;
    int j = i & 0xB;
    // ((i | 0xB) & ~j) + (j << 1) equals i + 11; with branchSeed 1 it gives 12, which is even and
    // takes the plain submit path.
    int k = ((i | 0xB) & ~j) + (j << 1);
    branchState = k % 128;
    j = k % 2 != 0 ? 96 : 53;
    if (j == 53)
    {
      this$0.submitReminder();
      return;
    }
    this$0.submitReminder();
    i = 81 / 0;
  }
}
