/*
 * Click handler that returns the owning Reminder from its entry form to its list. It clears
 * timeField, sets the visibility of dateLayout, addLayout and listLayout, clears editMode and
 * pending, sets showing, and finally calls notifyChange. Every write goes to fields of the outer
 * Reminder in this$0, and notifyChange comes after all of them.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.view.View;
import android.widget.RelativeLayout;

class Reminder$11
  implements View.OnClickListener
{
  // Counters stepped on every call; their parity picks the branch taken.
  private static int branchSeed = 1;
  private static int branchState;
  final Reminder this$0;

  Reminder$11(Reminder reminder)
  {
    try
    {
      this$0 = reminder;
    }
    catch (NumberFormatException e)
    {
      throw e;
    }
  }

  @Override
  public void onClick(View view)
  {
    int i = branchState;
    int j = i & 0x6B;
    int k = i ^ 0x6B | j;
    int m = (j ^ k) + ((k & j) << 1);
    branchSeed = m % 128;
    Reminder reminder;
    if ((m % 2 == 0 ? 0 : 1) != 1)
    {
      this$0.timeField.setText("");
      reminder = this$0;
      ((Reminder$11)null).baseHashCode();
    }
    else
    {
      this$0.timeField.setText("");
      reminder = this$0;
    }
    i = branchState;
    j = (i ^ 0x5B) + ((i & 0x5B) << 1);
    branchSeed = j % 128;
    if ((j % 2 == 0 ? 67 : 20) != 67)
      reminder.dateLayout.setVisibility(View.GONE);
    else
      reminder.dateLayout.setVisibility(106);
    RelativeLayout addLayout = this$0.addLayout;
    i = branchSeed + 27 - 1;
    j = ~i + ((i & ~0) << 1);
    branchState = j % 128;
    if ((j % 2 != 0 ? 24 : 49) != 49)
    {
      addLayout.setVisibility(107);
      this$0.listLayout.setVisibility(1);
    }
    else
    {
      addLayout.setVisibility(View.GONE);
      this$0.listLayout.setVisibility(View.VISIBLE);
    }
    // Both form flags are cleared before showing is set, so notifyChange runs with them already
    // off.
    this$0.editMode = false;
    this$0.pending = false;
    i = branchSeed;
    j = i & 0x71;
    k = ((i | 0x71) & ~j) + (j << 1);
    branchState = k % 128;
    k %= 2;
    reminder = this$0;
    reminder.showing = true;
    reminder.notifyChange();
  }

  /**
   * Returns Object's identity-based hashCode, since this class does not override hashCode.
   */
  private int baseHashCode()
  {
    return super.hashCode();
  }
}
