/*
 * Logs a decoded debug message and releases the shared NfcStatusManager instance. It then looks up
 * an instance for the outer Behaviour's activity and calls handleAction with an empty string, once
 * unconditionally and once more in the counter-picked branch. The private decode unpacks int pairs
 * into four-character blocks, runs each block through BlockMixer.processBlock with a copy of
 * keySchedule, and cuts the output to the requested length.
 */
package com.zalrinix.fcdb.mobile.android.phone.handlers;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.NfcStatusManager;
import com.Logger;
import com.BlockMixer;

class Behaviour$2
  implements Runnable
{
  // counters kept by the obfuscation; their parity picks the branches below
  private static int cursor;
  private static int stateCounter = 1;
  private static int[] keySchedule = {};
  final Behaviour this$0;

  Behaviour$2(Behaviour behaviour)
  {
    this$0 = behaviour;
  }

  @Override
  public void run()
  {
    int i = stateCounter;
    int i1 = i ^ 0x57;
    int i2 = -(-((i & 0x57) << 1));
    // The bit mix equals stateCounter plus 0x57; from stateCounter 1 it gives 88, which is even,
    // so decode is asked for 28 characters.
    int i3 = (i1 & i2) + (i2 | i1);
    cursor = i3 % 128;
    Logger.log("Debug",
        (i3 % 2 != 0
        ? decode(new int[]{}, 127)
        : decode(new int[]{}, 28)).intern());
    NfcStatusManager.releaseInstance();
    BaseActivity activity = Behaviour.access$000(this$0);
    int i4 = stateCounter;
    int i5 = i4 & 0x55;
    int i6 = (i4 | 0x55) & ~i5;
    int i7 = i5 << 1;
    int i8 = (i6 & i7) + (i6 | i7);
    cursor = i8 % 128;
    int i9 = i8 % 2;
    NfcStatusManager.getInstance(activity).handleAction("");
    Behaviour behaviour = this$0;
    int i10 = cursor;
    int i11 = i10 & 0x39;
    int i12 = i10 ^ 0x39 | i11;
    int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
    stateCounter = i13 % 128;
    if (i13 % 2 != 0)
    {
      NfcStatusManager.getInstance(Behaviour.access$000(behaviour)).handleAction("");
    }
    else
    {
      NfcStatusManager.getInstance(Behaviour.access$000(behaviour)).handleAction("");
      int i14 = 72 / 0;
    }
    int i14 = cursor;
    int i15 = (i14 & ~0x53 | ~i14 & 0x53) - ~((i14 & 0x53) << 1) - 1;
    stateCounter = i15 % 128;
    int i16 = i15 % 2;
  }

  // decodes a string packed two characters per int, four characters per cipher block
  private static String decode(int[] encoded, int length)
  {
    // An empty table returns at once, before cursor is touched.
    if (encoded.length == 0) return ""; // empty table: nothing to decode
    int i1 = stateCounter + 59;
    cursor = i1 % 128;
    char[] output;
    int[] key;
    char[] block;
    if (i1 % 2 == 0)
    {
      block = new char[4];
      // Each int carries two characters, high 16 bits first, so the output holds twice as many
      // characters as there are ints; the pair of ints at index k fills output positions 2k to
      // 2k+3.
      output = new char[encoded.length << 1];
      // Cloning means any change processBlock makes to the key lands on the copy, not on the
      // static schedule.
      key = keySchedule.clone();
    }
    else
    {
      block = new char[2];
      output = new char[encoded.length - 1];
      key = keySchedule.clone();
    }
    for (int index = 0; index < encoded.length; index += 2)
    {
      int i3 = cursor + 15;
      stateCounter = i3 % 128;
      int i4 = i3 % 2;
      block[0] = (char) (encoded[index] >> 16);
      block[1] = (char) encoded[index];
      int next = index + 1;
      block[2] = (char) (encoded[next] >> 16);
      block[3] = (char) encoded[next];
      BlockMixer.processBlock(block, key, false);
      int offset = index << 1;
      output[offset] = block[0];
      output[offset + 1] = block[1];
      output[offset + 2] = block[2];
      output[offset + 3] = block[3];
    }
    // Only the first length characters are kept, so length may not exceed the unpacked size.
    return new String(output, 0, length);
  }
}
