/*
 * Turns an action's string map into a boolean for a ToggleListener. handle decodes a key name,
 * looks it up in the map, and calls onToggle with true only when the value is exactly "1". A
 * missing key or any other value gives false. decode XORs each char with a position-dependent
 * value and with the static long key, keeping the low 16 bits.
 */
package com;

import com.google.android.gms.internal.gv;

import java.util.Map;

@RuntimeMarker
public class ToggleHandler implements ActionCallback {
  private static long xorKey = -4235433626080595155L;
  private static int primaryCounter = 1;
  private static int secondaryCounter;
  /**
   * Receives the boolean outcome of every handle call.
   */
  private final ToggleListener flagStore;

  // The first encoded char seeds the XOR applied to the remaining chars.
  private static String decode(final char[] encoded) {
    int step = primaryCounter + 5;
    secondaryCounter = step % 128;
    int index = 1;
    char seed;
    char[] decoded;
    if (step % 2 == 0) {
      seed = encoded[0];
      decoded = new char[encoded.length - 1];
    } else {
      seed = encoded[1];
      decoded = new char[encoded.length];
      index = 0;
    }
    while (index < encoded.length) {
      step = primaryCounter + 31;
      secondaryCounter = step % 128;
      if (step % 2 != 0) {
        // >>> binds tighter than ^, so the char is XORed with index shifted right by seed.
        long value = encoded[index] ^ index >>> seed;
        decoded[index >> 1] = (char) (int) (value ^ xorKey);
        index += 3;
      } else {
        // * binds tighter than ^, so the char is XORed with index times seed; for index 2 and seed
        // 3, that is char ^ 6.
        long value = encoded[index] ^ index * seed;
        decoded[index - 1] = (char) (int) (value ^ xorKey);
        index++;
      }
      secondaryCounter = (primaryCounter + 101) % 128;
    }
    return new String(decoded);
  }

  public ToggleHandler(final ToggleListener listener) {
    this.flagStore = listener;
  }

  @Override
  public void handle(final gv regularWebView, final Map<String, String> stringStringMap) {
    secondaryCounter = (primaryCounter + 27) % 128;
    final String intern = decode(new char[]{}).intern();
    final String s = stringStringMap.get(intern);
    primaryCounter = (secondaryCounter + 91) % 128;
    // Calling equals on the literal means a null lookup result yields false instead of throwing.
    final boolean equals = (((Object) "1").equals(s));
    this.flagStore.onToggle(equals);
    secondaryCounter = (primaryCounter + 41) % 128;
  }
}
