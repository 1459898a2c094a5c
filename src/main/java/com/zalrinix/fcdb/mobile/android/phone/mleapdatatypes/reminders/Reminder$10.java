/*
 * Click handler that asks the owning Reminder to rebuild its list by calling refreshList, with the
 * static counters advanced before and after the call.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.view.View;

class Reminder$10
  implements View.OnClickListener
{
  // Counters stepped on every call; their parity picks the branch taken.
  private static int branchSeed = 1;
  private static int branchState;
  /**
   * Outer Reminder whose refreshList each click calls.
   */
  final Reminder this$0;

  Reminder$10(Reminder reminder)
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
    int i = branchState;
    int j = i & 0x61;
    int k = i ^ 0x61 | j;
    int m = (j ^ k) + ((k & j) << 1);
    branchSeed = m % 128;
    if ((m % 2 == 0 ? 21 : 84) != 21)
    {
      this$0.refreshList();
    }
    else
    {
      this$0.refreshList();
      int length = ((Object[])null).length;
    }
    // Net effect: j is branchSeed + 1, since ~i + 2i equals i - 1; e.g. branchSeed 4 gives i 6 and
    // j 5.
    i = branchSeed + 3 - 1;
    j = ~i + ((i & ~0) << 1);
    branchState = j % 128;
    k = j % 2 != 0 ? 23 : 89;
    if (k == 89)
      return;
    k = 60 / 0;
  }
}
