/*
 * Click handler that starts loading reminders for the owning Reminder. It calls access$1100 with
 * the tag "addreminder", shows the dialog from access$1300 when one exists, then calls
 * loadReminders. Reminder$5's handler compares access$1000 with the same literal and dismisses the
 * access$1300 dialog when a message arrives.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.view.View;

class Reminder$4
  implements View.OnClickListener
{
  // Counters stepped on every call; their parity picks the branch taken.
  private static int branchSeed = 1;
  private static int branchState;
  final Reminder this$0;

  Reminder$4(Reminder reminder)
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
    int i = branchState + 123 - 1;
    int j = ~i + ((i & ~0) << 1);
    branchSeed = j % 128;
    Reminder reminder;
    if (j % 2 != 0)
    {
      Reminder.access$1100(this$0, "addreminder");
      reminder = this$0;
    }
    else
    {
      Reminder.access$1100(this$0, "addreminder");
      reminder = this$0;
      int k = 58 / 0;
    }
    // The null check lets loading go ahead when no dialog exists; any dialog is shown before
    // loadReminders starts.
    if (Reminder.access$1300(reminder) != null)
    {
      i = branchState;
      j = i ^ 0x4B;
      int k = (i & 0x4B) << 1;
      int m = (j ^ k) + ((k & j) << 1);
      branchSeed = m % 128;
      m %= 2;
      Reminder.access$1300(this$0).show();
      i = branchSeed;
      j = (i ^ 0x67) + ((i & 0x67) << 1);
      branchState = j % 128;
      j %= 2;
    }
    this$0.loadReminders();
    i = branchState;
    j = i ^ 0xB;
    int k = (i & 0xB | j) << 1;
    int m = -j;
    int n = ((k | m) << 1) - (k ^ m);
    branchSeed = n % 128;
    n %= 2;
  }
}
