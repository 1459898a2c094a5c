/*
 * Builds an array that maps IntentSource ordinals to the case numbers 1 to 4, which is the form
 * Java uses to switch over an enum. The static block fills it once, when the class loads. Each
 * assignment has its own try, so a constant missing at run time causes NoSuchFieldError only for
 * that entry. That entry stays 0 while the others are still set.
 */
package com.zalrinix.fcdb.mobile.android.qr;

import com.IntentSource;

class CaptureActivity$4
{
  static final int[] $SwitchMap$com$IntentSource;
  private static int lastState;
  private static int stateCounter;

  static
  {
    lastState = 1;
    // The length follows IntentSource.values(), so any ordinal without a mapping keeps the value
    // 0.
    $SwitchMap$com$IntentSource = new int[IntentSource.values().length];
    try
    {
      int[] map = $SwitchMap$com$IntentSource;
      IntentSource source = IntentSource.NATIVE_APP_INTENT;
      int next = stateCounter + 126 - 1;
      lastState = next % 128;
      map[source.ordinal()] = 1;
      next = stateCounter + 0x33;
      lastState = next % 128;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      $SwitchMap$com$IntentSource[IntentSource.PRODUCT_SEARCH_LINK.ordinal()] = 2;
      int next = stateCounter + 114 - 1;
      lastState = next % 128;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      $SwitchMap$com$IntentSource[IntentSource.ZXING_LINK.ordinal()] = 3;
      int next = stateCounter + 0xB;
      lastState = next % 128;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      $SwitchMap$com$IntentSource[IntentSource.UNKNOWN_LINK.ordinal()] = 4;
      int next = lastState + 0x48 - 1;
      stateCounter = next % 128;
    }
    catch (NoSuchFieldError e)
    {
    }
    int next = stateCounter + 48 - 1;
    lastState = next % 128;
  }
}
