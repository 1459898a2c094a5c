/*
 * Click handler that calls setMode(-1) on the owning Reminder. Then, if the list returned by
 * access$1200 holds any rows, it detaches that list's adapter by setting it to null. The counters
 * are stepped between these calls.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.view.View;
import android.widget.ListView;

class Reminder$15
  implements View.OnClickListener
{
  // Counters stepped on every call; their parity picks the branch taken.
  private static int branchSeed = 1;
  private static int branchState;
  final Reminder this$0;

  Reminder$15(Reminder reminder)
  {
    try
    {
      this$0 = reminder;
    }
    catch (ArrayStoreException e)
    {
      throw e;
    }
  }

  @Override
  public void onClick(View view)
  {
    int i = branchSeed;
    int j = i & 0x2B;
    int k = j + (i ^ 0x2B | j);
    branchState = k % 128;
    k %= 2;
    this$0.setMode(-1);
    Reminder reminder = this$0;
    i = branchState;
    j = i & 0x1;
    k = (i ^ 0x1 | j) << 1;
    int m = -((i | 0x1) & ~j);
    int n = (k ^ m) + ((m & k) << 1);
    branchSeed = n % 128;
    n %= 2;
    // A getCount above 0 selects 57, which differs from 13 and enters the detach block; an empty
    // list skips it.
    if ((Reminder.access$1200(reminder).getCount() > 0 ? 57 : 13) != 13)
    {
      i = branchSeed;
      j = (i & 0xF) + (i | 0xF);
      branchState = j % 128;
      k = j % 2 != 0 ? 22 : 11;
      if (k != 22)
      {
        Reminder.access$1200(this$0).setAdapter(null);
      }
      else
      {
        ListView dateList = Reminder.access$1200(this$0);
        dateList.setAdapter(null);
        k = 61 / 0;
      }
    }
    // The net step adds 63 to branchSeed; e.g. 1 becomes 64.
    i = branchSeed + 63;
    branchState = i % 128;
    i %= 2;
  }
}
