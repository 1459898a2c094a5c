/*
 * A Runnable, bound to a SplashScreen$4 instance, that drives the splash screen's startup on the
 * outer SplashScreen. It applies the language, launches an activity chosen by a looked-up property
 * with "IVRMS", and starts a prefetch. It then stores the LANG_ID string resource, sets
 * WebViewActivity's base URL, records the pre-login user type and entity type, and launches a
 * second activity with those values as Intent extras. The static counters stateIndex and lastState
 * are shared by run and text, and each step rewrites them. text builds its strings by stepping a
 * key and state through CipherUtil.advance.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.Intent;
import android.content.res.Resources;

import com.ActivityHelper;
import com.CacheLoader;
import com.CipherUtil;

class SplashScreen$4$1
  implements Runnable
{
  /**
   * Static, so every instance and every call to text reads and advances the same counters; text
   * writes stateIndex as well, which shifts the parity run reads next.
   */
  private static int stateIndex = 1;
  /**
   * keyInt, keyLong and keyChar are folded into every character text decodes.
   */
  private static int keyInt = -648003824;
  private static int lastState;
  private static long keyLong;
  private static char keyChar;
  /**
   * Every SplashScreen$4.access$000(this$1) call reaches the outer SplashScreen through this
   * reference.
   */
  final SplashScreen$4 this$1;
  
  SplashScreen$4$1(SplashScreen$4 paramOuter)
  {
    try
    {
      this$1 = paramOuter;
    }
    catch (IllegalStateException localIllegalStateException)
    {
      throw localIllegalStateException;
    }
  }
  
  @Override
  public void run()
  {
    // The state counters only steer between equivalent branches; some branches fail on purpose.
    int start = stateIndex;
    // (a ^ b) + ((a & b) << 1) equals a + b, so mixed is start + 47; from the initial 1 that gives
    // 48, which is even and selects branch 74.
    int mixed = (start ^ 0x2f) + ((start & 0x2f) << 1);
    lastState = mixed % 128;
    int branch = mixed % 2 != 0 ? 6 : 74;
    int zero = 0;
    SplashScreen screen;
    String targetKey;
    SplashScreen$4 outer;
    if (branch != 74)
    {
      // The language is applied before any property is read or activity launched.
      ActivityHelper.applyLanguage(SplashScreen$4.access$000(this$1));
      screen = SplashScreen$4.access$000(this$1);
      // The interned result is the property key whose value names the first activity to launch.
      targetKey = text(-2126078949, '\uce18',
          new char[]{},
          new char[]{}, new char[]{}).intern();
      outer = this$1;
      int trap = 24 / 0;
    }
    else
    {
      ActivityHelper.applyLanguage(SplashScreen$4.access$000(this$1));
      screen = SplashScreen$4.access$000(this$1);
      targetKey = text(-2126078949, '\uce18',
          new char[]{},
          new char[]{}, new char[]{}).intern();
      outer = this$1;
    }
    int secondState = stateIndex;
    // ((a | b) << 1) - (a ^ b) equals a + b, so this is stateIndex + 115; for example 1 + 115 =
    // 116 is even and takes the first arm.
    int secondMixed = ((secondState | 0x73) << 1) - (secondState ^ 0x73);
    lastState = secondMixed % 128;
    SplashScreen$4 prefetchOuter;
    if ((secondMixed % 2 != 0 ? 0 : 1) != 0)
    {
      // The activity is launched first, then the prefetch starts, then the language is applied
      // once more to the same screen.
      ActivityHelper.of(screen, ActivityHelper.getProperty(targetKey, SplashScreen$4.access$000(outer))).launch("IVRMS");
      CacheLoader.startPrefetch(SplashScreen$4.access$000(this$1));
      ActivityHelper.applyLanguage(SplashScreen$4.access$000(this$1));
      prefetchOuter = this$1;
    }
    else
    {
      ActivityHelper.of(screen, ActivityHelper.getProperty(targetKey, SplashScreen$4.access$000(outer))).launch("IVRMS");
      CacheLoader.startPrefetch(SplashScreen$4.access$000(this$1));
      ActivityHelper.applyLanguage(SplashScreen$4.access$000(this$1));
      prefetchOuter = this$1;
      int trap = ((Object[]) null).length;
    }
    SplashScreen langTarget = SplashScreen$4.access$000(prefetchOuter);
    SplashScreen stringSource = SplashScreen$4.access$000(this$1);
    Resources resources = SplashScreen$4.access$000(this$1).getResources();
    // Decoded resource type, passed to getIdentifier together with the name LANG_ID and the app's
    // package.
    String resourceType = text(0, '\ua74c', new char[]{},
        new char[]{}, new char[]{}).intern();
    int thirdState = lastState;
    int lowBits = thirdState ^ 1;
    int carry = -(-((thirdState & 1) << 1));
    // With lowBits = s ^ 1 and carry = (s & 1) << 1, the sum is s + 1; for example 92 becomes 93,
    // which is odd and takes the else arm.
    int thirdMixed = (lowBits ^ carry) + ((carry & lowBits) << 1);
    stateIndex = thirdMixed % 128;
    SplashScreen$4 langOuter;
    if ((thirdMixed % 2 != 0 ? 1 : zero) != 1)
    {
      // getIdentifier returns 0 when no LANG_ID resource of that type exists, and getString then
      // throws Resources.NotFoundException.
      SplashScreen.access$200(langTarget,
          stringSource.getString(resources.getIdentifier("LANG_ID", resourceType,
          SplashScreen$4.access$000(this$1).getPackageName())));
      // The base URL comes from the same access$300 value that is later sent as the LANG_TYPE
      // extra.
      WebViewActivity.setBaseUrl(SplashScreen.access$300(SplashScreen$4.access$000(this$1)));
      langOuter = this$1;
      int trap = ((Object[]) null).length;
    }
    else
    {
      SplashScreen.access$200(langTarget,
          stringSource.getString(resources.getIdentifier("LANG_ID", resourceType,
          SplashScreen$4.access$000(this$1).getPackageName())));
      WebViewActivity.setBaseUrl(SplashScreen.access$300(SplashScreen$4.access$000(this$1)));
      langOuter = this$1;
    }
    // The user type and entity type are stored here, before the Intent below reads values back
    // through access$000 and access$500.
    SplashScreen.access$100(SplashScreen$4.access$000(langOuter),
        ActivityHelper.getProperty("PARAM.VALUE.PRELOGINUSERTYPE", SplashScreen$4.access$000(this$1)));
    SplashScreen.access$400(SplashScreen$4.access$000(this$1),
        ActivityHelper.getProperty("PARAM.VALUE.ENTITYTYPE", SplashScreen$4.access$000(this$1)));
    // The extras USER_TYPE, LANG_TYPE and ENTITY_TYPE carry the screen's values into the activity
    // launched at the end.
    Intent localIntent = new Intent();
    localIntent.putExtra("USER_TYPE", SplashScreen.access$000(SplashScreen$4.access$000(this$1)));
    SplashScreen langSource = SplashScreen$4.access$000(this$1);
    int fourthState = lastState;
    int doubled = (fourthState | 0xf) << 1;
    int negated = -(~fourthState & 0xf | fourthState & ~0xf);
    // doubled + negated works out to ((s | 15) << 1) - (s ^ 15), which is s + 15; for example 2
    // gives 17, which is odd and selects the first arm.
    int fourthMixed = (doubled ^ negated) + ((negated & doubled) << 1);
    stateIndex = fourthMixed % 128;
    SplashScreen launchScreen;
    char[] encodedKey;
    if ((fourthMixed % 2 == 0 ? 61 : 11) != 61)
    {
      localIntent.putExtra("LANG_TYPE", SplashScreen.access$300(langSource));
      localIntent.putExtra("ENTITY_TYPE", SplashScreen.access$500(SplashScreen$4.access$000(this$1)));
      launchScreen = SplashScreen$4.access$000(this$1);
      encodedKey = new char[]{};
    }
    else
    {
      localIntent.putExtra("LANG_TYPE", SplashScreen.access$300(langSource));
      localIntent.putExtra("ENTITY_TYPE", SplashScreen.access$500(SplashScreen$4.access$000(this$1)));
      launchScreen = SplashScreen$4.access$000(this$1);
      encodedKey = new char[]{};
      ((SplashScreen$4$1) null).superHashCode();
    }
    int fifthState = lastState;
    // Equals lastState + 91.
    int fifthMixed = ((fifthState | 0x5b) << 1) - (fifthState ^ 0x5b);
    stateIndex = fifthMixed % 128;
    int launchParity = fifthMixed % 2;
    // The second launch uses the key decoded with the same offset and seed as targetKey, and hands
    // over the filled Intent.
    ActivityHelper.of(launchScreen,
        ActivityHelper.getProperty(text(-2126078949, '\uce18', encodedKey, new char[]{},
        new char[]{}).intern(), SplashScreen$4.access$000(this$1))).launchWith(localIntent);
    int lastRead = lastState;
    int overlap = lastRead & 0x19;
    // (s & 25) + ((s ^ 25) | (s & 25)) equals (s & 25) + (s | 25), which is s + 25; an odd result
    // returns here.
    int finalMixed = overlap + (lastRead ^ 0x19 | overlap);
    stateIndex = finalMixed % 128;
    if ((finalMixed % 2 == 0 ? 51 : 5) != 51)
    {
      return;
    }
    int trap = ((Object[]) null).length;
  }
  
  // Decodes an embedded string constant.
  private static String text(int offset, char seed, char[] encoded, char[] keyInit, char[] stateInit)
  {
    // The clones keep the caller's arrays unchanged while key[0] and state[2] are altered; keyInit
    // needs at least one entry and stateInit at least three.
    char[] key = (char[]) keyInit.clone();
    char[] state = (char[]) stateInit.clone();
    key[0] = (char) (seed ^ key[0]);
    state[2] += (char) offset;
    int length = encoded.length;
    char[] decoded = new char[length];
    int counter = lastState;
    int next = counter + 57;
    stateIndex = next % 128;
    int parity = next % 2;
    int index = 0;
    while ((index < length ? 1 : 0) == 1)
    {
      // stateIndex does not change inside the loop, so every character is handled by the same arm.
      int step = stateIndex + 107;
      lastState = step % 128;
      if ((step % 2 != 0 ? 98 : 38) != 98)
      {
        CipherUtil.advance(key, state, index);
        // (index + 3) % 4 cycles through key positions 3, 0, 1, 2, so the key needs at least four
        // entries.
        decoded[index] = (char) (int) (encoded[index] ^ key[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        index++;
        continue;
      }
      CipherUtil.advance(key, state, index);
      decoded[index] = (char) (int) ((encoded[index] | key[index / 3 >> 5]) % keyLong % keyInt | keyChar);
      index += 23;
    }
    return new String(decoded);
  }
  
  /**
   * Returns Object's hashCode for this instance, bypassing any override.
   */
  private int superHashCode()
  {
    return super.hashCode();
  }
}
