/*
 * A Runnable, bound to a SplashScreen$4 instance, that runs the same startup steps on the outer
 * SplashScreen. It launches the "IVRMS" activity, starts the prefetch, applies the language,
 * stores the LANG_ID string plus the user and entity types, and launches a second activity with
 * USER_TYPE, LANG_TYPE and ENTITY_TYPE extras. Unlike its sibling, it does not set
 * WebViewActivity's base URL. Its strings come from text, which cuts a slice out of the static
 * encodedChars as laid out by a small int table. It then undoes a running shift, rotates and
 * reverses the slice, and adjusts each character. The static counters stateIndex and lastState
 * pick between arms and are rewritten at each step.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.Intent;
import android.content.res.Resources;

import com.ActivityHelper;
import com.CacheLoader;

class SplashScreen$4$2
  implements Runnable
{
  private static int stateIndex = 1;
  private static int lastState;
  /**
   * The shared source for every text call; layout[0] and layout[1] give the offset and length of
   * the slice to decode.
   */
  private static char[] encodedChars = {};
  final SplashScreen$4 this$1;
  
  SplashScreen$4$2(SplashScreen$4 paramOuter)
  {
    try
    {
      this$1 = paramOuter;
    }
    catch (IndexOutOfBoundsException localIndexOutOfBoundsException)
    {
      throw localIndexOutOfBoundsException;
    }
  }
  
  @Override
  public void run()
  {
    // The state counters only steer between equivalent branches; some branches fail on purpose.
    int start = lastState;
    int flipped = start & ~0x2f | ~start & 0x2f;
    int carry = (start & 0x2f) << 1;
    // flipped is s ^ 47 and carry is (s & 47) << 1, and their sum is s + 47; from the initial 0
    // that gives 47, which is odd and decodes with reverse set to true.
    int mixed = (flipped & carry) + (carry | flipped);
    stateIndex = mixed % 128;
    SplashScreen screen;
    String targetKey;
    if ((mixed % 2 == 0 ? 0 : 67) != 67)
    {
      screen = SplashScreen$4.access$000(this$1);
      targetKey = text(false, new byte[]{}, new int[]{});
    }
    else
    {
      screen = SplashScreen$4.access$000(this$1);
      targetKey = text(true, new byte[]{}, new int[]{});
    }
    ActivityHelper.of(screen, ActivityHelper.getProperty(targetKey.intern(), SplashScreen$4.access$000(this$1))).launch("IVRMS");
    CacheLoader.startPrefetch(SplashScreen$4.access$000(this$1));
    ActivityHelper.applyLanguage(SplashScreen$4.access$000(this$1));
    SplashScreen langTarget = SplashScreen$4.access$000(this$1);
    SplashScreen$4 outer = this$1;
    int secondState = stateIndex;
    int sum = (secondState ^ 6) + ((secondState & 6) << 1);
    // sum is s + 6, and adding (sum | 0xffffffff), which is -1, makes the result s + 5; for
    // example 47 gives 52, which is even and takes the first arm.
    int secondMixed = (sum & ~0) + (sum | 0xffffffff);
    lastState = secondMixed % 128;
    SplashScreen stringSource;
    Resources resources;
    String resourceType;
    SplashScreen packageSource;
    if ((secondMixed % 2 != 0 ? 1 : 0) != 1)
    {
      stringSource = SplashScreen$4.access$000(outer);
      resources = SplashScreen$4.access$000(this$1).getResources();
      resourceType = text(true, new byte[]{}, new int[]{}).intern();
      packageSource = SplashScreen$4.access$000(this$1);
    }
    else
    {
      stringSource = SplashScreen$4.access$000(outer);
      resources = SplashScreen$4.access$000(this$1).getResources();
      resourceType = text(true, new byte[]{}, new int[]{}).intern();
      packageSource = SplashScreen$4.access$000(this$1);
    }
    int thirdState = stateIndex;
    int overlap = thirdState & 0x29;
    // (s & 41) + (s | 41) equals s + 41.
    int thirdMixed = overlap + (thirdState ^ 0x29 | overlap);
    lastState = thirdMixed % 128;
    int langParity = thirdMixed % 2;
    // The string resource named LANG_ID is looked up by name, type and package; a missing resource
    // makes getString throw Resources.NotFoundException.
    SplashScreen.access$200(langTarget,
        stringSource.getString(resources.getIdentifier("LANG_ID", resourceType, packageSource.getPackageName())));
    SplashScreen.access$100(SplashScreen$4.access$000(this$1),
        ActivityHelper.getProperty("PARAM.VALUE.PRELOGINUSERTYPE", SplashScreen$4.access$000(this$1)));
    SplashScreen.access$400(SplashScreen$4.access$000(this$1),
        ActivityHelper.getProperty("PARAM.VALUE.ENTITYTYPE", SplashScreen$4.access$000(this$1)));
    Intent localIntent = new Intent();
    int fourthState = lastState;
    // Equals lastState + 3.
    int fourthMixed = ((fourthState | 3) << 1) - (fourthState ^ 3);
    stateIndex = fourthMixed % 128;
    if ((fourthMixed % 2 == 0 ? 54 : 55) != 54)
    {
      localIntent.putExtra("USER_TYPE", SplashScreen.access$000(SplashScreen$4.access$000(this$1)));
      localIntent.putExtra("LANG_TYPE", SplashScreen.access$300(SplashScreen$4.access$000(this$1)));
    }
    else
    {
      localIntent.putExtra("USER_TYPE", SplashScreen.access$000(SplashScreen$4.access$000(this$1)));
      localIntent.putExtra("LANG_TYPE", SplashScreen.access$300(SplashScreen$4.access$000(this$1)));
      int trap = ((Object[]) null).length;
    }
    // ENTITY_TYPE is added after both arms, so all three extras are present before the launch.
    localIntent.putExtra("ENTITY_TYPE", SplashScreen.access$500(SplashScreen$4.access$000(this$1)));
    SplashScreen launchScreen = SplashScreen$4.access$000(this$1);
    String launchKey = text(true, new byte[]{},
        new int[]{}).intern();
    int fifthState = stateIndex;
    // Equals stateIndex + 91.
    int fifthMixed = (fifthState ^ 0x5c) + ((fifthState & 0x5c) << 1) - 0 - 1;
    lastState = fifthMixed % 128;
    int launchParity = fifthMixed % 2;
    ActivityHelper.of(launchScreen, ActivityHelper.getProperty(launchKey, SplashScreen$4.access$000(this$1))).launchWith(localIntent);
    int endState = stateIndex + 12 - 0 - 1;
    lastState = endState % 128;
    int endParity = endState % 2;
  }
  
  // Decodes an embedded string constant from encodedChars.
  private static String text(boolean reverse, byte[] shiftBits, int[] layout)
  {
    if (layout.length == 0)
    {
      return ""; // empty table: nothing to decode
    }
    // layout needs at least four entries, and six when adjust is positive and the shift arm reads
    // layout[5]; the slice from offset to offset + length must lie inside encodedChars, or
    // arraycopy throws IndexOutOfBoundsException.
    int index = 0;
    int offset = layout[0];
    int length = layout[1];
    int adjust = layout[2];
    int rotation = layout[3];
    char[] source = encodedChars;
    char[] chars = new char[length];
    System.arraycopy(source, offset, chars, 0, length);
    char[] shifted;
    // Each output character is twice the input plus its bit, minus the previous output; for
    // example chars {3, 5} with bits {1, 0} give 7 and then 10 - 7 = 3. shiftBits needs one entry
    // per character.
    if (shiftBits != null)
    {
      shifted = new char[length];
      int pos = 0;
      char previous = '\0';
      while (pos < length)
      {
        if ((shiftBits[pos] == 1 ? 76 : 55) != 76)
        {
          shifted[pos] = (char) ((chars[pos] << 1) - previous);
        }
        else
        {
          shifted[pos] = (char) ((chars[pos] << 1) + 1 - previous);
        }
        previous = shifted[pos];
        pos++;
        int step = lastState + 115;
        stateIndex = step % 128;
        if (step % 2 == 0) {}
      }
    }
    else
    {
      shifted = chars;
    }
    // Rotates left by rotation, which must not exceed length; for example "abcde" with a rotation
    // of 2 becomes "cdeab".
    if (rotation > 0)
    {
      char[] copy = new char[length];
      System.arraycopy(shifted, 0, copy, 0, length);
      int split = length - rotation;
      System.arraycopy(copy, 0, shifted, split, rotation);
      System.arraycopy(copy, rotation, shifted, 0, split);
    }
    char[] result;
    // When reverse is set, result[pos] = shifted[length - pos - 1], so "abc" becomes "cba".
    if ((reverse ? 36 : 45) != 36)
    {
      result = shifted;
    }
    else
    {
      int step = lastState + 71;
      stateIndex = step % 128;
      int pos;
      if ((step % 2 == 0 ? 82 : 41) != 82)
      {
        result = new char[length];
        pos = 0;
      }
      else
      {
        result = new char[length];
        pos = 1;
      }
      for (; pos < length; pos++)
      {
        result[pos] = shifted[length - pos - 1];
      }
      int after = stateIndex + 59;
      lastState = after % 128;
      int afterParity = after % 2;
    }
    // stateIndex is fixed during the loop, so one arm applies throughout: either layout[2] is
    // subtracted from every character, or every second character is shifted left by layout[5].
    if (adjust > 0)
    {
      while (index < length)
      {
        int step = stateIndex + 21;
        lastState = step % 128;
        if (step % 2 != 0)
        {
          result[index] <<= layout[5];
          index += 2;
          continue;
        }
        result[index] -= layout[2];
        index++;
      }
    }
    return new String(result);
  }
}
