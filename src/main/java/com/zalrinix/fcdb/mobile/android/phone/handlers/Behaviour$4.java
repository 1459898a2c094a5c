/*
 * Resets SocialHelper and stores the captured key as arguments for the outer Behaviour's activity
 * through SessionManager. It then passes the captured value to trackTag on the SocialHelper
 * instance looked up for that activity.
 */
package com.zalrinix.fcdb.mobile.android.phone.handlers;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.SessionManager;
import com.SocialHelper;

class Behaviour$4
  implements Runnable
{
  // counters kept by the obfuscation; their parity picks the branches below
  private static int stateCounter;
  private static int cursor = 1;
  final Behaviour this$0;
  private final String val$key;
  private final String val$value;

  Behaviour$4(Behaviour behaviour, String key, String value)
  {
    this$0 = behaviour;
    val$key = key;
    val$value = value;
  }

  @Override
  public void run()
  {
    int i = cursor + 85 - 1 - 1;
    stateCounter = i % 128;
    int i1 = i % 2;
    // The reset comes before getInstance, so trackTag runs on the instance obtained after it.
    SocialHelper.reset();
    BaseActivity activity = Behaviour.access$000(this$0);
    String key = val$key;
    int i3 = stateCounter + 125 - 1;
    int i4 = (i3 & ~0) + (i3 | 0xffffffff);
    cursor = i4 % 128;
    int i6 = i4 % 2;
    SessionManager.storeActivityArgs(activity, key);
    SocialHelper socialHelper = SocialHelper.getInstance(Behaviour.access$000(this$0));
    int i9 = stateCounter;
    // The mix equals stateCounter plus 0x33. With cursor starting at 1, stateCounter is 84 here,
    // the sum is 135, and the odd value takes the first branch.
    int i7 = ((i9 | 0x33) << 1) - (i9 ^ 0x33);
    cursor = i7 % 128;
    if (i7 % 2 != 0)
    {
      socialHelper.trackTag(val$value);
    }
    else
    {
      socialHelper.trackTag(val$value);
      int length = ((Object[]) null).length;
    }
    int i12 = cursor;
    int i10 = ((i12 | 0x44) << 1) - (i12 ^ 0x44) - 0 - 1;
    stateCounter = i10 % 128;
    if (i10 % 2 != 0)
    {
      int i13 = 22 / 0;
    }
  }
}
