/*
 * Click listener that calls resetView on the enclosing ValueSelectorType each time the view is
 * clicked. Around that call it recomputes the static counters with bitwise arithmetic, but nothing
 * in onClick branches on them, so the click always ends in the same reset.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;

class ValueSelectorType$2
  implements View.OnClickListener
{
  // Flow counters, updated on every call
  private static int primaryCounter = 1;
  private static int secondaryCounter;
  final ValueSelectorType this$0;
  
  ValueSelectorType$2(ValueSelectorType paramValueSelectorType)
  {
    try
    {
      this$0 = paramValueSelectorType;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    try
    {
      int i = primaryCounter;
      int j = i & 0xF;
      int k = -(-(i ^ 0xF | j));
      // Adds j and k, since XOR gives the sum without carries and the shifted AND gives the
      // carries; with primaryCounter at 1, j is 1, k is 15 and m is 16, so secondaryCounter
      // becomes 16.
      int m = (j ^ k) + ((k & j) << 1);
      secondaryCounter = m % 128;
      int n = m % 2;
      this$0.resetView();
      int i2 = primaryCounter;
      int i3 = (i2 ^ 0x52) + ((i2 & 0x52) << 1);
      int i6 = ((i3 | 0xFFFFFFFF) << 1) - ~i3;
      secondaryCounter = i6 % 128;
      int i7 = i6 % 2;
      return;
    }
    catch (Exception localException)
    {
      throw localException;
    }
  }
}
