/*
 * Click handler that delegates to the owning Reminder's resetForm, stepping the static counters
 * around the call.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.view.View;

class Reminder$12
  implements View.OnClickListener
{
  // Counters stepped on every call; their parity picks the branch taken.
  private static int branchState;
  private static int branchSeed = 1;
  final Reminder this$0;

  Reminder$12(Reminder reminder)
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
    int i = branchSeed;
    int j = (i ^ 0x2E) + ((i & 0x2E) << 1);
    // (j & ~0) + (j | -1) is j - 1, so branchState gets one less than the sum above; e.g.
    // branchSeed 1 gives j = 1 + 46 = 47 and i = 46.
    i = (j & ~0) + (j | 0xFFFFFFFF);
    branchState = i % 128;
    i %= 2;
    this$0.resetForm();
    i = branchSeed;
    j = (i ^ 0x33) + ((i & 0x33) << 1);
    branchState = j % 128;
    if ((j % 2 != 0 ? 42 : 11) == 11)
      return;
    int length = ((Object[])null).length;
  }
}
