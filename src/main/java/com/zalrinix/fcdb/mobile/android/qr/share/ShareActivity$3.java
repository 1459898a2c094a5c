/*
 * Opens BookmarkPickerActivity for a result under request code 0 when the view is clicked, using
 * an explicit Intent whose action comes from decodeText. decodeText chooses among three input
 * arrays according to the static decodeFromBytes and decodeFromChars flags. Nothing reassigns
 * those flags, so the byte path is the one used. The static lastState and opCounter counters move
 * forward on each click.
 */
package com.zalrinix.fcdb.mobile.android.qr.share;

import android.content.Intent;
import android.view.View;

/**
 * Opens the bookmark picker.
 *
 */
class ShareActivity$3 implements View.OnClickListener
{
  final ShareActivity owner;
  
  private static final char[] charTable = {};
  private static int separatorChar = ((255));
  private static boolean decodeFromBytes = true;
  private static boolean decodeFromChars = true;
  private static int lastState = ((1));
  private static int opCounter = ((0));
  
  ShareActivity$3(ShareActivity owner)
  {
    try {
      this.owner = owner;
    } catch (Exception e) {
      throw e;
    }
  }
  
  @Override
  public void onClick(View v)
  {
    Intent i = new Intent(decodeText(127, null, (null), new byte[] {}).intern());
    // Each click sets opCounter to (opCounter + 111 + 49) mod 128, so it cycles through 0, 32, 64
    // and 96 and next is always odd. On the first click, next is 111, so lastState becomes 111,
    // the else branch runs, and opCounter ends at 32.
    int next = opCounter + 111;
    lastState = next % 128;
    ShareActivity activity;
    if (next % 2 == 0) {
      i.addFlags(524288);
      activity = owner;
      // deliberately fails with an ArithmeticException
      int quotient = 80 / 0;
    } else {
      i.addFlags(524288);
      activity = owner;
    }
    i.setClassName(activity, BookmarkPickerActivity.class.getName());
    // Request code 0 marks this result for the owner's result handling.
    owner.startActivityForResult(i, 0);
    opCounter = (lastState + 49) % 128;
  }
  
  /**
   * Decodes a string by looking its characters up in the character table, last one first.
   */
  private static String decodeText(int offset, char[] chars, int[] ints, byte[] bytes) {
    char[] table = charTable;
    int subtrahend = separatorChar;
    int index = 0;
    if (decodeFromBytes) {
      // The bytes are read in reverse order. Each value plus offset indexes charTable, and
      // subtrahend (255) is taken off the character found.
      int length = bytes.length;
      char[] result = new char[length];
      for (; index < length; index++) {
        lastState = (opCounter + 41) % 128;
        result[index] = (char) (table[bytes[length - 1 - index] + offset] - subtrahend);
      }
      return new String(result);
    }
    if (decodeFromChars) {
      int length = chars.length;
      char[] result = new char[length];
      while (index < length) {
        int next = opCounter + 1;
        lastState = next % 128;
        if (next % 2 == 0) {
          result[index] = (char) (table[chars[length >>> index] * offset] - subtrahend);
          index += 81;
        } else {
          result[index] = (char) (table[chars[length - 1 - index] - offset] - subtrahend);
          index++;
        }
        opCounter = (lastState + 79) % 128;
      }
      return new String(result);
    }
    // This path runs only when both flags are false. Like the byte path it reverses the input, but
    // it subtracts offset before the lookup.
    int length = ints.length;
    char[] result = new char[length];
    for (; index < length; index++) {
      result[index] = (char) (table[ints[length - 1 - index] - offset] - subtrahend);
    }
    return new String(result);
  }
}
