package com.zalrinix.fcdb.mobile.android.phone.handlers;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.NfcStatusManager;
import com.Logger;
import com.IntMath;

class Behaviour$10
  implements Runnable
{
  // counters kept by the obfuscation; their parity picks the branches below
  private static int rotationState = 1;
  private static int instructionCounter;
  private static char gridSize = '\u0005';
  private static char[] alphabet = {};
  final Behaviour this$0;

  Behaviour$10(Behaviour behaviour)
  {
    this$0 = behaviour;
  }

  @Override
  public void run()
  {
    int i = instructionCounter;
    int i1 = (i ^ 0x76) + ((i & 0x76) << 1) - 1;
    rotationState = i1 % 128;
    int i2 = i1 % 2;
    String message = decode((byte) 19, 28, new char[]{}).intern();
    int i3 = instructionCounter;
    int i4 = (i3 ^ 0x57) + ((i3 & 0x57) << 1);
    rotationState = i4 % 128;
    int i5 = i4 % 2;
    Logger.log("Debug", message);
    NfcStatusManager.releaseInstance();
    BaseActivity activity = Behaviour.access$000(this$0);
    int i6 = instructionCounter;
    int i7 = (i6 & 0x5d) + (i6 | 0x5d);
    rotationState = i7 % 128;
    Behaviour behaviour;
    if (i7 % 2 == 0)
    {
      NfcStatusManager.getInstance(activity).handleAction("");
      behaviour = this$0;
      int length = ((Object[]) null).length;
    }
    else
    {
      NfcStatusManager.getInstance(activity).handleAction("");
      behaviour = this$0;
    }
    int i8 = rotationState;
    int i9 = i8 | 0x67;
    int i10 = i9 << 1;
    int i11 = -(~(i8 & 0x67) & i9);
    int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
    instructionCounter = i12 % 128;
    int i13 = i12 % 2;
    NfcStatusManager.getInstance(Behaviour.access$000(behaviour)).handleAction("");
    int i14 = rotationState;
    int i15 = ((i14 | 3) << 1) - (i14 ^ 3);
    instructionCounter = i15 % 128;
    if (i15 % 2 == 0) {
      return;
    }
    ((Behaviour$10) null).superHashCode();
  }

  // decodes a string whose character pairs are mapped through a grid of the alphabet
  private static String decode(byte offset, int length, char[] encoded)
  {
    if (encoded.length == 0) return ""; // empty table: nothing to decode
    char[] table = alphabet;
    char size = gridSize;
    char[] result = new char[length];
    if (length % 2 != 0)
    {
      length--;
      result[length] = (char) (encoded[length] - offset);
    }
    if (length > 1)
    {
      int i1 = instructionCounter + 25;
      rotationState = i1 % 128;
      int i2 = i1 % 2;
      for (int index = 0; index < length; index += 2)
      {
        int i4 = rotationState + 111;
        instructionCounter = i4 % 128;
        int i5 = i4 % 2;
        char first = encoded[index];
        int next = index + 1;
        char second = encoded[next];
        if (first != second)
        {
          int firstRow = IntMath.divide(first, size);
          int firstColumn = IntMath.remainder(first, size);
          int secondRow = IntMath.divide(second, size);
          int secondColumn = IntMath.remainder(second, size);
          if (firstColumn == secondColumn)
          {
            int nextFirstRow = IntMath.nextIndex(firstRow, size);
            int nextSecondRow = IntMath.nextIndex(secondRow, size);
            int firstIndex = IntMath.multiplyAdd(nextFirstRow, firstColumn, size);
            int secondIndex = IntMath.multiplyAdd(nextSecondRow, secondColumn, size);
            result[index] = table[firstIndex];
            result[next] = table[secondIndex];
            continue;
          }
          if (firstRow == secondRow)
          {
            int nextFirstColumn = IntMath.nextIndex(firstColumn, size);
            int nextSecondColumn = IntMath.nextIndex(secondColumn, size);
            int firstIndex = IntMath.multiplyAdd(firstRow, nextFirstColumn, size);
            int secondIndex = IntMath.multiplyAdd(secondRow, nextSecondColumn, size);
            result[index] = table[firstIndex];
            result[next] = table[secondIndex];
            continue;
          }
          int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, size);
          int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, size);
          result[index] = table[firstIndex];
          result[next] = table[secondIndex];
          continue;
        }
        int i7 = instructionCounter + 85;
        rotationState = i7 % 128;
        int i8 = i7 % 2;
        result[index] = (char) (first - offset);
        result[next] = (char) (second - offset);
      }
    }
    String s = new String(result);
    int i1 = rotationState + 79;
    instructionCounter = i1 % 128;
    if (i1 % 2 != 0)
    {
      int i2 = 68 / 0;
      return s;
    }
    return s;
  }

  private int superHashCode()
  {
    return super.hashCode();
  }
}
