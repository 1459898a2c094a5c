/*
 * Click handler that moves the owning Reminder screen out of its list view. It hides listLayout,
 * sets addLayout's visibility, shows dateLayout, clears editMode, sets pending and clears showing,
 * then calls refreshState. Every state change lands on the outer Reminder reached through this$0,
 * and the static counters choose between paired branches.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.view.View;
import android.widget.RelativeLayout;

class Reminder$1
  implements View.OnClickListener
{
  // Counters stepped on every call; their parity picks the branch taken.
  private static int branchState;
  private static int branchSeed = 1;
  /**
   * Outer activity whose layouts and flags each click writes; it is set once in the constructor.
   */
  final Reminder this$0;

  Reminder$1(Reminder reminder)
  {
    try
    {
      this$0 = reminder;
    }
    catch (IllegalArgumentException e)
    {
      throw e;
    }
  }

  @Override
  public void onClick(View view)
  {
    int i = branchSeed;
    int j = i & 0x79;
    int k = ((i | 0x79) & ~j) + (j << 1);
    branchState = k % 128;
    k %= 2;
    RelativeLayout listLayout = this$0.listLayout;
    listLayout.setVisibility(View.GONE);
    i = branchState;
    j = ((i | 0xC) << 1) - (i ^ 0xC) - 1;
    branchSeed = j % 128;
    k = j % 2 == 0 ? 85 : 16;
    if (k != 16)
    {
      this$0.addLayout.setVisibility(1);
    }
    else
    {
      this$0.addLayout.setVisibility(View.GONE);
    }
    this$0.dateLayout.setVisibility(View.VISIBLE);
    i = branchState;
    j = (i & 0x5C) + (i | 0x5C) - 1;
    branchSeed = j % 128;
    j %= 2;
    Reminder reminder = this$0;
    reminder.editMode = false;
    i = branchState;
    j = ((i | 0x73) << 1) - (i ^ 0x73);
    branchSeed = j % 128;
    k = j % 2 == 0 ? 8 : 99;
    if (k != 8)
    {
      reminder.pending = true;
      this$0.showing = false;
    }
    else
    {
      reminder.pending = true;
      this$0.showing = false;
    }
    // Called last, so it runs after editMode, pending and showing already hold their new values.
    this$0.refreshState();
    i = branchState;
    j = (i & 0x58) + (i | 0x58);
    k = ((j | 0xFFFFFFFF) << 1) - ~j;
    branchSeed = k % 128;
    if ((k % 2 == 0 ? 42 : 18) != 18)
    {
      int length = ((Object[])null).length;
    }
  }
}
