/*
 * Turns a SeekBar release into an update of the enclosing ValueSelectorType: onStopTrackingTouch
 * scales the bar's progress into a float for access$500, logs a debug message, sets the FCEditText
 * from access$300 and then calls access$1000. The other two callbacks only advance the shared
 * static counters. decryptString decodes the message pieces with CharTeaCipher and the four static
 * key chars.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.widget.SeekBar;

import com.Logger;
import com.CharTeaCipher;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;

class ValueSelectorType$3
  implements SeekBar.OnSeekBarChangeListener
{
  /**
   * Key chars handed to CharTeaCipher.decryptBlock in the order key0, key1, key2, key3 for every
   * decoded pair.
   */
  private static char key1 = '\u64b5';
  private static char key2 = '\ua869';
  private static char key3 = '\ue402';
  private static char key0 = '\ua0aa';
  // Flow counters, updated on every call
  private static int primaryCounter = 1;
  private static int secondaryCounter;
  /**
   * Enclosing ValueSelectorType; every access$ call in this class goes through it.
   */
  final ValueSelectorType this$0;
  
  ValueSelectorType$3(ValueSelectorType paramValueSelectorType)
  {
    try
    {
      this$0 = paramValueSelectorType;
    }
    catch (UnsupportedOperationException localUnsupportedOperationException)
    {
      throw localUnsupportedOperationException;
    }
  }
  
  @Override
  public void onStopTrackingTouch(SeekBar paramSeekBar)
  {
    int i = secondaryCounter;
    // Equals secondaryCounter + 63, since 2(i|63) - (i^63) is (i|63) + (i&63); with
    // secondaryCounter still 0 this gives 63, an odd value, so the else branch runs.
    int j = ((i | 0x3F) << 1) - ~-(i ^ 0x3F) - 1;
    primaryCounter = j % 128;
    ValueSelectorType localValueSelectorType1;
    float f;
    if ((j % 2 == 0 ? 0 : 1) != 1)
    {
      localValueSelectorType1 = this$0;
      f = ValueSelectorType.access$400(localValueSelectorType1).getProgress();
      try
      {
        ((ValueSelectorType$3) null).superHashCode();
      }
      catch (Throwable localThrowable)
      {
        throw localThrowable;
      }
    }
    else
    {
      localValueSelectorType1 = this$0;
      f = ValueSelectorType.access$400(localValueSelectorType1).getProgress();
    }
    // Divides the progress by access$700's value and adds access$100's value; for progress 50, a
    // divisor of 10 and an offset of 1, the value passed to access$500 is 6.0.
    ValueSelectorType.access$500(localValueSelectorType1,
        f / (ValueSelectorType.access$700(this$0) + 0.0F) + ValueSelectorType.access$100(this$0));
    StringBuilder localStringBuilder = new StringBuilder(decryptString(new char[] {}).intern());
    int k = secondaryCounter + 10;
    int m = ((k | 0xFFFFFFFF) << 1) - ~k;
    primaryCounter = m % 128;
    String str1;
    if ((m % 2 == 0 ? 14 : 20) != 14)
    {
      localStringBuilder.append(ValueSelectorType.access$600(this$0));
      str1 = decryptString(new char[] {}).intern();
    }
    else
    {
      localStringBuilder.append(ValueSelectorType.access$600(this$0));
      str1 = decryptString(new char[] {}).intern();
      try
      {
        ((ValueSelectorType$3) null).superHashCode();
      }
      catch (Throwable localThrowable)
      {
        throw localThrowable;
      }
    }
    int n = secondaryCounter;
    int i1 = (n ^ 0x1B) + ((n & 0x1B) << 1);
    primaryCounter = i1 % 128;
    int i2 = i1 % 2;
    // The logged message joins the first decoded string, access$600's value, the second decoded
    // string and access$800's value, in that order.
    String str2 = localStringBuilder.append(str1).append(ValueSelectorType.access$800(this$0)).toString();
    int i3 = secondaryCounter;
    int i4 = (i3 ^ 0xD) - ~-(-((i3 & 0xD) << 1)) - 1;
    primaryCounter = i4 % 128;
    int i5 = i4 % 2;
    Logger.log("Debug", str2);
    // The text is access$900 applied to Float.toString of access$600's value, read only after
    // access$500 has run.
    FCEditText localFCEditText = ValueSelectorType.access$300(this$0);
    ValueSelectorType localValueSelectorType2 = this$0;
    int i6 = primaryCounter;
    int i7 = i6 & 0x4F;
    int i8 = ((i6 | 0x4F) & ~i7) + (i7 << 1);
    secondaryCounter = i8 % 128;
    ValueSelectorType localValueSelectorType3;
    if ((i8 % 2 != 0 ? 50 : 78) != 50)
    {
      localFCEditText.setText(ValueSelectorType.access$900(localValueSelectorType2, Float.toString(ValueSelectorType.access$600(localValueSelectorType2))));
      localValueSelectorType3 = this$0;
    }
    else
    {
      localFCEditText.setText(ValueSelectorType.access$900(localValueSelectorType2, Float.toString(ValueSelectorType.access$600(localValueSelectorType2))));
      localValueSelectorType3 = this$0;
      try
      {
        ((ValueSelectorType$3) null).superHashCode();
      }
      catch (Throwable localThrowable)
      {
        throw localThrowable;
      }
    }
    // access$1000 runs last, once the edit text already holds the new text.
    ValueSelectorType.access$1000(localValueSelectorType3);
    int i9 = primaryCounter + 3;
    secondaryCounter = i9 % 128;
    if ((i9 % 2 != 0 ? 76 : 89) != 89)
    {
      try
      {
        int i10 = 0 / 0;
        return;
      }
      catch (Throwable localThrowable)
      {
        throw localThrowable;
      }
    }
  }
  
  // Decodes an encoded string two chars at a time; the first decoded char holds the length
  private static String decryptString(char[] paramArrayOfChar)
  {
    int i1 = secondaryCounter + 117;
    primaryCounter = i1 % 128;
    int i = i1 % 2 == 0 ? 1 : 0;
    // Output has the input's length and each decrypted pair goes back to the same two positions,
    // so the input must hold an even number of chars from the start index or the second read runs
    // past its end.
    char[] arrayOfChar1 = new char[paramArrayOfChar.length];
    char[] arrayOfChar2 = new char[2];
    while (i < paramArrayOfChar.length)
    {
      int i2 = primaryCounter + 119;
      secondaryCounter = i2 % 128;
      int i3 = i2 % 2;
      arrayOfChar2[0] = paramArrayOfChar[i];
      int i4 = i + 1;
      arrayOfChar2[1] = paramArrayOfChar[i4];
      CharTeaCipher.decryptBlock(arrayOfChar2, key0, key1, key2, key3);
      arrayOfChar1[i] = arrayOfChar2[0];
      arrayOfChar1[i4] = arrayOfChar2[1];
      i += 2;
    }
    // The first decrypted char is used as the length and the text starts right after it; a length
    // greater than the chars that follow makes the String constructor throw
    // IndexOutOfBoundsException.
    return new String(arrayOfChar1, 1, arrayOfChar1[0]);
  }
  
  /**
   * Ignores its arguments and only sets primaryCounter to (secondaryCounter + 111) % 128, so
   * dragging updates nothing until the thumb is released.
   */
  @Override
  public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    int m;
    try
    {
      int i = secondaryCounter;
      int j = (i ^ 0x6F | i & 0x6F) << 1;
      int k = -(~i & 0x6F | i & ~0x6F);
      m = (j & k) + (k | j);
      primaryCounter = m % 128;
    }
    catch (IllegalArgumentException localIllegalArgumentException)
    {
      throw localIllegalArgumentException;
    }
    if ((m % 2 == 0 ? 49 : 39) != 49) {
      return;
    }
    try
    {
      int n = 32 / 0;
      return;
    }
    catch (Throwable localThrowable)
    {
      throw localThrowable;
    }
  }
  
  /**
   * Also ignores its argument and only sets primaryCounter, here to (secondaryCounter + 121) %
   * 128.
   */
  @Override
  public void onStartTrackingTouch(SeekBar paramSeekBar)
  {
    int n;
    try
    {
      int i = secondaryCounter;
      int j = (i & 0x7A) + (i | 0x7A);
      int k = ((j | 0xFFFFFFFF) << 1) - ~j;
      primaryCounter = k % 128;
      n = k % 2 == 0 ? 29 : 83;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    if (n != 29) {
      return;
    }
    try
    {
      ((ValueSelectorType$3) null).superHashCode();
      return;
    }
    catch (Throwable localThrowable)
    {
      throw localThrowable;
    }
  }
  
  /**
   * Returns Object.hashCode() for this instance.
   */
  private int superHashCode()
  {
    return super.hashCode();
  }
}
