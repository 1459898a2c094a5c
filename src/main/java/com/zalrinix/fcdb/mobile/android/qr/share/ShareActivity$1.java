/*
 * Handles a click for the owning ShareActivity by building an explicit Intent aimed at
 * AppPickerActivity and starting it for a result under request code 2. The Intent's action string
 * comes from decodeText, which maps input values through charTable. The static lastState and
 * opCounter fields are shared by every instance and kept as mod-128 counters. The parity of their
 * sums decides which branch runs.
 */
package com.zalrinix.fcdb.mobile.android.qr.share;

import android.content.Intent;
import android.view.View;

/**
 * Opens the application picker to share the QR content.
 *
 */
class ShareActivity$1 implements View.OnClickListener
{
  final ShareActivity owner;
  
  private static int lastState = ((1));
  private static int opCounter = ((0));
  private static boolean decodeFromBytes = true;
  private static boolean decodeFromChars = true;
  
  private static final char[] charTable = {};
  private static final int separatorChar = (262);
  
  ShareActivity$1(ShareActivity owner)
  {
    try {
      this.owner = owner;
    } catch (UnsupportedOperationException e) {
      throw e;
    }
  }
  
  @Override
  public void onClick(View v)
  {
    Intent i = new Intent(decodeText(127, (null), (null), new byte[] {}).intern());
    // lastState is written only in the int-array path of decodeText, which is reached only when
    // decodeFromBytes is false, and that flag is never changed, so lastState holds 1. That makes
    // next 78, so opCounter becomes 78 and the even branch runs.
    int next = lastState + 77;
    opCounter = next % 128;
    ShareActivity activity;
    if (next % 2 == 0) {
      i.addFlags(524288);
      activity = owner;
    } else {
      i.addFlags(524288);
      activity = owner;
      // deliberately fails with a NullPointerException
      int length = ((Object[]) null).length;
    }
    i.setClassName(activity, AppPickerActivity.class.getName());
    // Request code 2 comes back with the picker's result, so the owner can tell it apart from the
    // bookmark and contact pickers, which use codes 0 and 1.
    owner.startActivityForResult(i, 2);
    // With lastState still 1, next is 50, which is even, so the method returns here.
    next = lastState + 49;
    opCounter = next % 128;
    if (next % 2 == 0) {
      return;
    }
    // deliberately fails with a NullPointerException
    ((ShareActivity$1) null).baseHashCode();
  }
  
  /**
   * Decodes a string by looking its characters up in the character table, last one first.
   */
  private static String decodeText(int offset, char[] chars, int[] ints, byte[] bytes) {
    char[] table = charTable;
    int subtrahend = separatorChar;
    if (!decodeFromBytes) {
      if (!decodeFromChars) {
        // Only this path uses the int array, and it runs only when both flags are false; it
        // subtracts offset from each value before the table lookup instead of adding it.
        int length = ints.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
          lastState = (opCounter + 5) % 128;
          result[index] = (char) (table[ints[length - 1 - index] - offset] - subtrahend);
        }
        return new String(result);
      }
      int next = lastState + 21;
      opCounter = next % 128;
      int length = chars.length;
      char[] result = new char[length];
      int index = next % 2 != 0 ? 1 : 0;
      for (; index < length; index++) {
        result[index] = (char) (table[chars[length - 1 - index] - offset] - subtrahend);
      }
      return new String(result);
    }
    // The bytes are read last to first: result[0] comes from the final byte. Each value plus
    // offset indexes charTable, and subtrahend (262) is taken off the character found; an index
    // outside the table throws ArrayIndexOutOfBoundsException.
    int length = bytes.length;
    char[] result = new char[length];
    for (int index = 0; index < length; index++) {
      opCounter = (lastState + 87) % 128;
      result[index] = (char) (table[bytes[length - 1 - index] + offset] - subtrahend);
    }
    String text = new String(result);
    opCounter = (lastState + 69) % 128;
    return text;
  }
  
  private int baseHashCode() {
    return super.hashCode();
  }
}
