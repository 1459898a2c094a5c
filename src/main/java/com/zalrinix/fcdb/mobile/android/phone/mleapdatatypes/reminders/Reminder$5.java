/*
 * Handler that processes a reply posted as a Message for the owning Reminder. handleMessage
 * reflectively calls a no-argument Object method, named by decode, on message.obj to get the reply
 * text. It hands that text to access$300, passes the access$400 value to access$1400, and
 * dismisses the access$1300 dialog if there is one. It then runs handleSaveResponse,
 * handleDeleteResponse or handleListResponse depending on access$700 and access$800, followed by
 * access$600 or access$900 with false. Any Throwable, checked or not, leaves through sneakyThrow.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;

import com.XmlRecordParser;

import java.lang.reflect.Method;

class Reminder$5 extends Handler
{
  // Counters stepped on every call; their parity picks the branch taken.
  private static int branchState;
  private static int branchSeed = 1;
  /**
   * Byte table that decode walks; each entry it reads is subtracted from the running byte value.
   */
  private static final byte[] encoded = { 41, -49, -40, 30, 7, 30, -31, 4, 11, -3, 9 };
  private static int base = 124;
  final Reminder this$0;

  Reminder$5(Reminder reminder)
  {
    super();
    try
    {
      this$0 = reminder;
    }
    catch (IllegalArgumentException e)
    {
      throw e;
    }
  }

  @Override
  public void handleMessage(Message message)
  {
    try
    {
      int i = branchState;
      int j = (i ^ 0x19) + ((i & 0x19) << 1);
      branchSeed = j % 128;
      j %= 2;
      Reminder reminder = this$0;
      Object payload = message.obj;
      i = branchSeed;
      j = (i & 0x32) + (i | 0x32) - 1;
      branchState = j % 128;
      j %= 2;
      i = branchState;
      j = (i & 0x75) + (i | 0x75);
      branchSeed = j % 128;
      int k = j % 2 == 0 ? 0 : 1;
      String text;
      try
      {
        Method method;
        if (k != 0)
        {
          Class<Object> objectClass = Object.class;
          byte b = 0;
          method = objectClass.getMethod(decode(b, b, b), (Class<?>[])null);
        }
        else
        {
          Class<Object> objectClass = Object.class;
          byte b = 0;
          method = objectClass.getMethod(decode(b, b, b), (Class<?>[])null);
        }
        i = branchSeed;
        j = (i ^ 0x3B) + ((i & 0x3B) << 1);
        branchState = j % 128;
        j %= 2;
        // invoke with a null argument array calls the no-argument method; the cast requires that
        // method to return a String.
        text = (String)method.invoke(payload, (Object[])null);
      }
      catch (Throwable invokeError)
      {
        // Unwraps an InvocationTargetException so the method's own exception is rethrown; other
        // reflective errors are rethrown unchanged.
        Throwable cause = invokeError.getCause();
        if (cause != null)
          throw cause;
        throw invokeError;
      }
      Reminder.access$300(reminder, text);
      reminder = this$0;
      i = branchSeed;
      j = i ^ 0x47;
      k = (i & 0x47 | j) << 1;
      int m = -j;
      int n = ((k | m) << 1) - (k ^ m);
      branchState = n % 128;
      n %= 2;
      Reminder.access$1400(reminder, Reminder.access$400(this$0));
      reminder = this$0;
      i = branchSeed;
      j = i & 0x19;
      k = j - ~(i ^ 0x19 | j) - 1;
      branchState = k % 128;
      boolean hasDialog;
      if ((k % 2 != 0 ? 51 : 68) != 68)
      {
        Dialog dialog = Reminder.access$1300(reminder);
        m = ((Object[])null).length;
        hasDialog = dialog != null;
      }
      else
      {
        hasDialog = Reminder.access$1300(reminder) != null;
      }
      if (hasDialog)
      {
        i = branchState;
        j = (i ^ 0x64) + ((i & 0x64) << 1);
        k = (j & ~0) + (j | 0xFFFFFFFF);
        branchSeed = k % 128;
        k %= 2;
        Reminder.access$1300(this$0).dismiss();
        i = branchSeed + 57 - 1;
        j = (i & ~0) + (i | 0xFFFFFFFF);
        branchState = j % 128;
        j %= 2;
      }
      // != compares references, not text: a string literal with the same characters is the same
      // interned object, but an equal string built at run time is not.
      if (Reminder.access$1000(this$0) != "addreminder")
      {
        // The XmlRecordParser is built from the access$400 value and not kept; only its
        // constructor's work has any effect here.
        new XmlRecordParser(Reminder.access$400(this$0));
        i = branchSeed;
        j = i & 0x4D;
        k = i | 0x4D;
        m = (j & k) + (k | j);
        branchState = m % 128;
        m %= 2;
        i = branchState;
        j = i & 0x4F;
        k = -(-(i ^ 0x4F | j));
        m = (j & k) + (k | j);
        branchSeed = m % 128;
        m %= 2;
      }
      // Save is checked before delete, and each branch returns, so only one of the three response
      // handlers runs per message.
      if (Reminder.access$700(this$0))
      {
        i = branchSeed;
        j = ((i | 0xD) << 1) - (i ^ 0xD);
        branchState = j % 128;
        j %= 2;
        this$0.handleSaveResponse();
        Reminder.access$600(this$0, false);
        i = branchSeed;
        j = i & 0x41;
        k = i ^ 0x41 | j;
        m = (j ^ k) + ((k & j) << 1);
        branchState = m % 128;
        m %= 2;
        return;
      }
      if (Reminder.access$800(this$0))
      {
        i = branchState + 69 - 1 - 1;
        branchSeed = i % 128;
        i %= 2;
        this$0.handleDeleteResponse();
        Reminder.access$900(this$0, false);
        i = branchState;
        j = i ^ 0x73;
        k = (i & 0x73 | j) << 1;
        m = -j;
        n = (k ^ m) + ((k & m) << 1);
        branchSeed = n % 128;
        n %= 2;
        return;
      }
      this$0.handleListResponse();
      reminder = this$0;
      i = branchState;
      j = i ^ 0x51;
      k = (i & 0x51 | j) << 1;
      m = -j;
      n = (k ^ m) + ((k & m) << 1);
      branchSeed = n % 128;
      n %= 2;
      Reminder.access$600(reminder, false);
      i = branchState;
      j = (i & 0x23) + (i | 0x23);
      branchSeed = j % 128;
      j %= 2;
    }
    catch (Throwable t)
    {
      // sneakyThrow never returns normally; writing throw lets the compiler accept the method
      // without a throws clause.
      throw sneakyThrow(t);
    }
  }

  // Decodes a string from the encoded table.
  private static String decode(int first, byte lengthShift, int start)
  {
    // Output length is 8 - 2*lengthShift and the first byte is 116 - 2*first. Each later byte is
    // the previous one minus the current table entry plus 2, with entries read from index 2*start
    // + 4 onward.
    byte[] source = encoded;
    int initial = 116 - first * 2;
    int index = start * 2 + 4;
    int length = 8 - lengthShift * 2;
    byte[] out = new byte[length];
    int pos = -1;
    int value = length - 1;
    int last;
    int delta;
    if (source == null)
    {
      last = value;
      delta = index;
    }
    else
    {
      last = value;
      value = initial;
      pos++;
      out[pos] = ((byte)value);
      if (pos == last)
        return new String(out, 0);
      delta = source[index];
    }
    while (true)
    {
      index++;
      value = value + -delta + 2;
      pos++;
      out[pos] = ((byte)value);
      if (pos == last)
        break;
      delta = source[index];
    }
    // new String(bytes, 0) uses the deprecated high-byte constructor, so each byte becomes a char
    // whose high byte is 0.
    return new String(out, 0);
  }

  /**
   * T is inferred as RuntimeException at the call site, so a checked Throwable is thrown without
   * being declared; the cast is unchecked and erased.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
