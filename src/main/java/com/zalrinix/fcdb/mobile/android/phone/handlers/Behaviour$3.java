/*
 * Logs a decoded debug message, then finds a view in the outer Behaviour's activity by the key
 * captured at construction. It passes that activity twice, a counter-picked flag and the view to
 * ActivityHelper.captureScreenshot. The private decode takes a slice of charPool and may rebuild
 * each character from the one before it. It then rotates the slice, may reverse it, and subtracts
 * a shift.
 */
package com.zalrinix.fcdb.mobile.android.phone.handlers;

import android.view.View;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.ActivityHelper;
import com.Logger;

class Behaviour$3
  implements Runnable
{
  // counters kept by the obfuscation; their parity picks the branches below
  private static int stateCounter;
  private static int cursor = 1;
  private static char[] charPool = {};
  final Behaviour this$0;
  /**
   * Key captured when the Runnable is built; it is read on each run to find the view to capture.
   */
  private final String val$viewKey;

  Behaviour$3(Behaviour behaviour, String viewKey)
  {
    this$0 = behaviour;
    val$viewKey = viewKey;
  }

  @Override
  public void run()
  {
    int i = cursor + 46;
    int i1 = ~i + ((i & ~0) << 1);
    stateCounter = i1 % 128;
    int i2 = i1 % 2;
    String message = decode(false, new byte[]{},
        new int[]{}).intern();
    int i3 = cursor;
    int i4 = i3 & 0x21;
    int i5 = ((i3 ^ 0x21 | i4) << 1) - ((i3 | 0x21) & ~i4);
    stateCounter = i5 % 128;
    int i6 = i5 % 2;
    Logger.log("Debug", message);
    String viewKey = val$viewKey;
    BaseActivity activity = Behaviour.access$000(this$0);
    int i7 = cursor;
    int i8 = (i7 & 0x45) + (i7 | 0x45);
    stateCounter = i8 % 128;
    int i9 = i8 % 2;
    View view = ActivityHelper.findViewByKey(viewKey, activity);
    BaseActivity activity1 = Behaviour.access$000(this$0);
    Behaviour behaviour = this$0;
    int i10 = cursor + 41 - 1;
    // From cursor 1 the sum is 41 and the expression yields 40, which is even, so false is passed.
    int i11 = ((i10 | 0xffffffff) << 1) - ~i10;
    stateCounter = i11 % 128;
    if (i11 % 2 != 0)
    {
      ActivityHelper.captureScreenshot(activity1, Behaviour.access$000(behaviour), Boolean.valueOf(true), view);
    }
    else
    {
      ActivityHelper.captureScreenshot(activity1, Behaviour.access$000(behaviour), Boolean.valueOf(false), view);
    }
    int i12 = cursor;
    int i13 = (i12 ^ 0x3d | i12 & 0x3d) << 1;
    int i14 = -(~i12 & 0x3d | i12 & ~0x3d);
    int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
    stateCounter = i15 % 128;
    int i16 = i15 % 2;
  }

  // decodes a slice of the character pool: unpacks by flags, rotates, optionally reverses and shifts
  private static String decode(boolean reverse, byte[] flags, int[] params)
  {
    if (params.length == 0) return ""; // empty table: nothing to decode
    int i1 = stateCounter + 97;
    cursor = i1 % 128;
    int i3 = i1 % 2;
    int index = 0;
    // params holds the start and length of the slice in charPool, then the shift at index 2 and
    // the rotation at index 3, so it needs at least four entries.
    int start = params[0];
    int length = params[1];
    int shift = params[2];
    int rotation = params[3];
    char[] chars = new char[length];
    // Copying the slice means the later steps never write into charPool.
    System.arraycopy(charPool, start, chars, 0, length);
    char[] unpacked;
    if (flags != null)
    {
      unpacked = new char[length];
      int i9 = cursor + 5;
      stateCounter = i9 % 128;
      int i10 = i9 % 2;
      // Each character is rebuilt as twice its stored value, plus one where its flag is 1, minus
      // the previous rebuilt character. Stored 50 with flag 1 gives 101; stored 60 with flag 0
      // then gives 120 minus 101, which is 19.
      char previous = '\0';
      for (int i11 = 0; i11 < length; i11++)
      {
        if (flags[i11] == 1)
        {
          int i12 = cursor + 39;
          stateCounter = i12 % 128;
          if (i12 % 2 != 0) {
            unpacked[i11] = (char) ((chars[i11] >>> 0) / 0 >>> previous);
          } else {
            unpacked[i11] = (char) ((chars[i11] << 1) + 1 - previous);
          }
        }
        else
        {
          unpacked[i11] = (char) ((chars[i11] << 1) - previous);
          int i12 = cursor + 91;
          stateCounter = i12 % 128;
          int i13 = i12 % 2;
        }
        previous = unpacked[i11];
      }
    }
    else
    {
      unpacked = chars;
    }
    if (rotation > 0)
    {
      char[] copy = new char[length];
      System.arraycopy(unpacked, 0, copy, 0, length);
      // The slice is rotated left by rotation places: with length 5 and rotation 2, abcde becomes
      // cdeab. A rotation above length would give a negative copy count.
      int remaining = length - rotation;
      System.arraycopy(copy, 0, unpacked, remaining, rotation);
      System.arraycopy(copy, rotation, unpacked, 0, remaining);
    }
    char[] result;
    if (reverse)
    {
      result = new char[length];
      int i9 = 0;
      while (i9 < length)
      {
        result[i9] = unpacked[length - i9 - 1];
        i9++;
        int i10 = cursor + 23;
        stateCounter = i10 % 128;
        int i11 = i10 % 2;
      }
    }
    else
    {
      result = unpacked;
    }
    if (shift > 0)
    {
      int i9 = cursor + 17;
      stateCounter = i9 % 128;
      int i10 = i9 % 2;
      while (index < length)
      {
        int i11 = stateCounter + 121;
        cursor = i11 % 128;
        if (i11 % 2 == 0)
        {
          result[index] -= params[5];
          index += 108;
          continue;
        }
        // This step lowers each character by the shift in params[2].
        result[index] -= params[2];
        index++;
      }
    }
    return new String(result);
  }
}
