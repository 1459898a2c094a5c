/*
 * Holds an int request code beside the flag string and Intent passed to the superclass
 * constructor, and getRequestCode returns that stored code while updating the static counters.
 */
package com;

import android.content.Intent;

public class IntentResult extends IntentException {
  private static int lastIndex;

  private static int flowState = 1;

  private final int requestCode;

  /**
   * Package-private, so only code in com can create results.
   */
  IntentResult(int requestCode,
               String flagStr,
               Intent intent) {
    super(flagStr, intent);
    try {
      this.requestCode = requestCode;
    } catch (IllegalArgumentException e) {
      throw e;
    }
  }

  public int getRequestCode() {
    int state = flowState + 9;
    lastIndex = state % 128;
    int result = this.requestCode;
    if (state % 2 != 0) {
      // throws a NullPointerException on odd state
      ((IntentResult) null).superHashCode();
    }
    state = flowState + 13;
    lastIndex = state % 128;
    return result;
  }

  private int superHashCode() {
    return super.hashCode();
  }

}
