/*
 * Click handler that calls cancelEdit on the owning Reminder once per click, stepping the static
 * counters before and after.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.view.View;

class Reminder$7
  implements View.OnClickListener
{
  // Counters stepped on every call; their parity picks the branch taken.
  private static int branchSeed = 1;
  private static int branchState;
  final Reminder this$0;

  Reminder$7(Reminder reminder)
  {
    try
    {
      this$0 = reminder;
    }
    catch (IllegalStateException e)
    {
      throw e;
    }
  }

  @Override
  public void onClick(View view)
  {
    int i = branchState;
    int j = i & 0x39;
    // j + (i ^ c | j) equals i + c, here branchState + 0x39; e.g. 0 gives 57.
    int k = j + (i ^ 0x39 | j);
    branchSeed = k % 128;
    k %= 2;
    this$0.cancelEdit();
    i = branchSeed;
    j = i & 0x75;
    k = -(-(i ^ 0x75 | j));
    int m = (j & k) + (k | j);
    branchState = m % 128;
    m %= 2;
  }
}
