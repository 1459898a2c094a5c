/*
 * Click handler that puts the owning Reminder into edit mode. It sets dateLayout's visibility,
 * hides listLayout, shows addLayout, sets editMode, clears pending and showing, then calls
 * updateView. It is the counterpart of Reminder$1, which clears editMode instead, and updateView
 * runs only after all three flags are written.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.view.View;
import android.widget.RelativeLayout;

class Reminder$14
  implements View.OnClickListener
{
  // Counters stepped on every call; their parity picks the branch taken.
  private static int branchSeed = 1;
  private static int branchState;
  final Reminder this$0;

  Reminder$14(Reminder reminder)
  {
    try
    {
      this$0 = reminder;
    }
    catch (ClassCastException e)
    {
      throw e;
    }
  }

  @Override
  public void onClick(View view)
  {
    int i = branchSeed;
    int j = i & 0x79;
    int k = j + (i ^ 0x79 | j);
    branchState = k % 128;
    if ((k % 2 != 0 ? 29 : 49) != 49)
    {
      RelativeLayout dateLayout = this$0.dateLayout;
      dateLayout.setVisibility(1);
    }
    else
    {
      this$0.dateLayout.setVisibility(View.GONE);
    }
    this$0.listLayout.setVisibility(View.GONE);
    i = branchState;
    j = ((i ^ 0x1D | i & 0x1D) << 1) - ~-(0x1D & ~i | i & ~0x1D) - 1;
    branchSeed = j % 128;
    j %= 2;
    this$0.addLayout.setVisibility(View.VISIBLE);
    // The net step here is branchSeed + 81 before the modulo.
    i = branchSeed + 83 - 1 - 1;
    branchState = i % 128;
    i %= 2;
    Reminder reminder = this$0;
    reminder.editMode = true;
    i = branchState;
    j = i ^ 0x75;
    // -(-x) is x, so k is just twice the bits shared by i and 0x75.
    k = -(-((i & 0x75) << 1));
    int m = (j ^ k) + ((k & j) << 1);
    branchSeed = m % 128;
    m %= 2;
    reminder.pending = false;
    this$0.showing = false;
    i = branchState;
    j = (i & 0x68) + (i | 0x68);
    k = ~j + ((j & ~0) << 1);
    branchSeed = k % 128;
    k %= 2;
    // Runs after editMode, pending and showing have been set.
    this$0.updateView();
    i = branchSeed + 34 - 1;
    branchState = i % 128;
    i %= 2;
  }
}
