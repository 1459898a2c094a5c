/*
 * Logs a debug line, releases the shared MetaDataInvoker instance, and calls launchFromMetadata
 * with an empty string on an instance for the outer Behaviour's activity. It then reads the intent
 * field from an instance for that activity and puts the captured extra on it under a decoded name.
 * Finally it reads the intent field again and broadcasts it through the activity. The private
 * decode derives each character from a keystream that CipherUtil.advance moves on per index.
 */
package com.zalrinix.fcdb.mobile.android.phone.handlers;

import android.content.Intent;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.MetaDataInvoker;
import com.CipherUtil;
import com.Logger;

class Behaviour$5
  implements Runnable
{
  /**
   * These three masks are XORed into every decoded character; only the low 16 bits of their
   * combination reach the result.
   */
  private static int intMask = -1214753539;
  private static char charMask;
  private static long longMask;
  // counters kept by the obfuscation; their parity picks the branches below
  private static int cursor;
  private static int stateCounter = 1;
  final Behaviour this$0;
  private final String val$extra;

  Behaviour$5(Behaviour behaviour, String extra)
  {
    this$0 = behaviour;
    val$extra = extra;
  }

  @Override
  public void run()
  {
    int i = cursor;
    int i1 = i & ~0x11 | ~i & 0x11;
    int i2 = (i & 0x11) << 1;
    int i3 = (i1 & i2) + (i2 | i1);
    stateCounter = i3 % 128;
    int i4 = i3 % 2;
    Logger.log("Debug", "i came in GEN Behaviour");
    MetaDataInvoker.releaseInstance();
    Behaviour behaviour = this$0;
    int i5 = cursor;
    int i6 = (i5 & 0x15) + (i5 | 0x15);
    stateCounter = i6 % 128;
    if (i6 % 2 != 0)
    {
      MetaDataInvoker.getInstance(Behaviour.access$000(behaviour)).launchFromMetadata("");
    }
    else
    {
      MetaDataInvoker.getInstance(Behaviour.access$000(behaviour)).launchFromMetadata("");
      int length = ((Object[]) null).length;
    }
    Intent intent = MetaDataInvoker.getInstance(Behaviour.access$000(this$0)).intent;
    int i7 = cursor;
    int i8 = i7 ^ 0x1b;
    int i9 = -(-((i7 & 0x1b) << 1));
    // The mix equals cursor plus 0x1b; with cursor 0 it is 27, which is odd, so the first branch
    // decodes the name.
    int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
    stateCounter = i10 % 128;
    String extraName;
    if (i10 % 2 != 0)
    {
      extraName = decode(216228401, '\0',
          new char[]{},
          new char[]{}, new char[]{});
    }
    else
    {
      extraName = decode(216228401, '\0',
          new char[]{},
          new char[]{}, new char[]{});
      int i11 = 11 / 0;
    }
    int i11 = stateCounter + 117;
    cursor = i11 % 128;
    int i12 = i11 % 2;
    intent.putExtra(extraName.intern(), val$extra);
    int i13 = cursor + 118 - 1;
    stateCounter = i13 % 128;
    BaseActivity activity;
    BaseActivity activity1;
    if (i13 % 2 != 0)
    {
      activity = Behaviour.access$000(this$0);
      activity1 = Behaviour.access$000(this$0);
    }
    else
    {
      activity = Behaviour.access$000(this$0);
      activity1 = Behaviour.access$000(this$0);
      int length = ((Object[]) null).length;
    }
    // The intent broadcast is whatever getInstance returns now for the activity; the extra set
    // above appears in it only if that is the same object read at the earlier lookup.
    activity.sendBroadcast(MetaDataInvoker.getInstance(activity1).intent);
    int i14 = cursor;
    int i15 = ((i14 ^ 0x75 | i14 & 0x75) << 1) - (~i14 & 0x75 | i14 & ~0x75);
    stateCounter = i15 % 128;
    int i16 = i15 % 2;
  }

  // decodes a string with a keystream advanced per character
  private static String decode(int seed, char mask, char[] encoded, char[] state, char[] keys)
  {
    if (state.length == 0) return ""; // empty table: nothing to decode
    int i2 = cursor + 93;
    stateCounter = i2 % 128;
    int i3 = i2 % 2;
    // The tables are cloned so the mask and seed tweaks and each advance change only the copies.
    // state needs at least four entries and keys at least three.
    char[] stateCopy = state.clone();
    char[] keysCopy = keys.clone();
    stateCopy[0] = (char) (mask ^ stateCopy[0]);
    keysCopy[2] += (char) seed;
    int length = encoded.length;
    char[] result = new char[length];
    int index = 0;
    while (index < length)
    {
      int i5 = cursor + 57;
      stateCounter = i5 % 128;
      int i6 = i5 % 2;
      CipherUtil.advance(stateCopy, keysCopy, index);
      long l = encoded[index] ^ stateCopy[(index + 3) % 4];
      result[index] = (char) (l ^ longMask ^ intMask ^ charMask);
      index++;
      int i7 = cursor + 27;
      stateCounter = i7 % 128;
    }
    return new String(result);
  }
}
