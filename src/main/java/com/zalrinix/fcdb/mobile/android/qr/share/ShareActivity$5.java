/*
 * On a click, starts a pick from the device contacts. The Intent targets
 * ContactsContract.Contacts.CONTENT_URI, its action string is built by decodeChars, and it is
 * started for a result under request code 1. decodeChars works on characters in pairs over a grid
 * whose width is separatorChar (4) and whose cells are in charTable, with IntMath doing the row,
 * column and index arithmetic. The static lastState and opCounter counters move forward as both
 * methods run.
 */
package com.zalrinix.fcdb.mobile.android.qr.share;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.IntMath;

/**
 * Opens the contacts list for the QR content.
 *
 */
class ShareActivity$5 implements View.OnClickListener
{
  final ShareActivity owner;
  
  private static final char[] charTable = {};
  private static final char separatorChar = ((4));
  private static int lastState = ((1));
  private static int opCounter = ((0));
  
  ShareActivity$5(ShareActivity owner)
  {
    try {
      this.owner = owner;
    } catch (NullPointerException e) {
      throw e;
    }
  }
  
  @Override
  public void onClick(View v)
  {
    Intent i = new Intent(decodeChars((byte) 44, 26, new char[] {}).intern(), ContactsContract.Contacts.CONTENT_URI);
    lastState = (opCounter + 47) % 128;
    i.addFlags(524288);
    ShareActivity activity = owner;
    // Example: with opCounter at 0, lastState is 47 and next is 66, so opCounter becomes 66 and
    // the else branch runs.
    int next = lastState + 19;
    opCounter = next % 128;
    if (next % 2 != 0) {
      activity.startActivityForResult(i, 1);
      // deliberately fails with a NullPointerException
      ((ShareActivity$5) null).baseHashCode();
    } else {
      activity.startActivityForResult(i, 1);
    }
    // Continuing that example with lastState 47, next is 108, which is even, so the method
    // returns.
    next = lastState + 61;
    opCounter = next % 128;
    if (next % 2 == 0) {
      return;
    }
    // deliberately fails with an ArithmeticException
    int quotient = 68 / 0;
  }
  
  /**
   * Decodes a string whose characters are taken in pairs from a grid held in the character table.
   */
  private static String decodeChars(byte shift, int length, char[] chars) {
    // An empty input returns an empty string before any counter changes.
    if (chars.length == 0) return "";
    int next = opCounter + 105;
    lastState = next % 128;
    char[] table;
    char key;
    char[] result;
    // The branch depends on the parity of opCounter + 105; with opCounter 0, next is 105, which is
    // odd, so the odd-length check in the else branch applies.
    if (next % 2 == 0) {
      table = charTable;
      key = separatorChar;
      result = new char[length];
      if (length % 5 != 0) {
        length--;
        result[length] = (char) (chars[length] - shift);
      }
    } else {
      table = charTable;
      key = separatorChar;
      result = new char[length];
      // With an odd length, the last character is decoded alone by subtracting shift. length is
      // then decremented so the pair loop only sees whole pairs; for example, 5 input chars give 2
      // pairs plus 1 single.
      if (length % 2 != 0) {
        length--;
        result[length] = (char) (chars[length] - shift);
      }
    }
    if (length > 1) {
      opCounter = (lastState + 89) % 128;
      for (int index = 0; index < length; index += 2) {
        next = opCounter + 115;
        lastState = next % 128;
        char first;
        char second;
        if (next % 2 == 0) {
          first = chars[index];
          second = chars[index >> 1];
          if (first == second) {
            result[index] = (char) (first - shift);
            result[index + 1] = (char) (second - shift);
            continue;
          }
        } else {
          // Two identical characters skip the grid and are each lowered by shift; for example, 88
          // with shift 44 gives 44 for both.
          first = chars[index];
          second = chars[index + 1];
          if (first == second) {
            result[index] = (char) (first - shift);
            result[index + 1] = (char) (second - shift);
            continue;
          }
        }
        // IntMath splits each character into a row and a column against key, the grid width. The
        // three cases below then choose the output cells from charTable.
        int firstRow = IntMath.divide(first, key);
        int firstColumn = IntMath.remainder(first, key);
        int secondRow = IntMath.divide(second, key);
        int secondColumn = IntMath.remainder(second, key);
        if (firstColumn != secondColumn) {
          if (firstRow != secondRow) {
            // When both row and column differ, each output keeps its own row and takes the other
            // character's column.
            int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, key);
            int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, key);
            result[index] = table[firstIndex];
            result[index + 1] = table[secondIndex];
          } else {
            // In the same row, each output moves to IntMath.nextIndex of its own column, keeping
            // its row.
            int firstNext = IntMath.nextIndex(firstColumn, key);
            int secondNext = IntMath.nextIndex(secondColumn, key);
            int firstIndex = IntMath.multiplyAdd(firstRow, firstNext, key);
            int secondIndex = IntMath.multiplyAdd(secondRow, secondNext, key);
            result[index] = table[firstIndex];
            result[index + 1] = table[secondIndex];
          }
        } else {
          // In the same column, each output moves to IntMath.nextIndex of its own row, keeping its
          // column.
          int firstNext = IntMath.nextIndex(firstRow, key);
          int secondNext = IntMath.nextIndex(secondRow, key);
          int firstIndex = IntMath.multiplyAdd(firstNext, firstColumn, key);
          int secondIndex = IntMath.multiplyAdd(secondNext, secondColumn, key);
          result[index] = table[firstIndex];
          result[index + 1] = table[secondIndex];
          lastState = (opCounter + 69) % 128;
        }
      }
    }
    String text = new String(result);
    lastState = (opCounter + 7) % 128;
    return text;
  }
  
  private int baseHashCode() {
    return super.hashCode();
  }
}
