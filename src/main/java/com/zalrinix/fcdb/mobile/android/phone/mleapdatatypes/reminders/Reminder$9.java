/*
 * Click handler that switches the owning Reminder's mode with setMode, passing 1 or 0 depending on
 * the counter's parity. It then clears the adapter of the access$1200 list if that list holds
 * rows.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.view.View;
import android.widget.ListView;

class Reminder$9
  implements View.OnClickListener
{
  // Counters stepped on every call; their parity picks the branch taken.
  private static int branchSeed = 1;
  private static int branchState;
  final Reminder this$0;

  Reminder$9(Reminder reminder)
  {
    try
    {
      this$0 = reminder;
    }
    catch (UnsupportedOperationException e)
    {
      throw e;
    }
  }

  @Override
  public void onClick(View view)
  {
    int i = branchState;
    int j = ((i | 0x6C) << 1) - (i ^ 0x6C);
    // ~j + 2j equals j - 1, so k is one less than branchState + 0x6C; e.g. branchState 0 gives k
    // 107, which is odd and selects setMode(1).
    int k = ~j + ((j & ~0) << 1);
    branchSeed = k % 128;
    k %= 2;
    boolean hasItems;
    if (k != 0)
    {
      this$0.setMode(1);
      ListView dateList = Reminder.access$1200(this$0);
      hasItems = dateList.getCount() > 0;
    }
    else
    {
      this$0.setMode(0);
      hasItems = Reminder.access$1200(this$0).getCount() > 0;
    }
    if (hasItems)
    {
      ListView dateList = Reminder.access$1200(this$0);
      dateList.setAdapter(null);
      i = branchState + 46;
      j = ~i + ((i & ~0) << 1);
      branchSeed = j % 128;
      j %= 2;
    }
    i = branchState;
    j = i & 0x15;
    k = -(-(i | 0x15));
    int m = ((j | k) << 1) - (k ^ j);
    branchSeed = m % 128;
    m %= 2;
  }
}
