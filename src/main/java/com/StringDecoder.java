/*
 * Builds a string from a slice of the static char table and interns it into value at construction.
 * decode reads offset, length, shift and rotation from params and copies that slice. When flags is
 * non-null, each char is rebuilt from its doubled code plus its flag bit, minus the previously
 * rebuilt char. The result is then rotated, optionally reversed, and adjusted when shift is
 * positive.
 */
package com;

class StringDecoder {
  private static char[] table;
  private static int primaryCounter;
  private static int secondaryCounter;
  private String value;


  static {
    primaryCounter = 1;
    secondaryCounter = 0;
    table = new char[]{};
  }

  public StringDecoder() {
    this.value =
        ((String) decode(false,
            new byte[]{},
            new int[]{}).intern());
  }

  // Copies a slice of the table, then optionally unpacks bits, rotates, reverses and shifts it.
  private static String decode(boolean reverse, byte[] flags, int[] params) {
    // params needs at least four entries, and offset plus length must lie within table or
    // arraycopy throws.
    int offset = params[0];
    int length = params[1];
    int shift = params[2];
    int rotation = params[3];
    char[] source = table;
    char[] chars = new char[length];
    System.arraycopy(source, offset, chars, 0, length);
    char[] decoded;
    if (flags != null) {
      int step = secondaryCounter + 65;
      primaryCounter = step % 128;
      char previous;
      if (step % 2 == 0) {
        decoded = new char[length];
        previous = 1;
      } else {
        decoded = new char[length];
        previous = 0;
      }

      for (int index = 0; index < length; index++) {
        primaryCounter = (secondaryCounter + 101) % 128;
        if (flags[index] == 1) {
          // For example, char 3 with flag 1 and previous 2 gives (3<<1)+1-2 = 5, and 5 becomes the
          // next previous.
          decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
        } else {
          decoded[index] = (char) ((chars[index] << 1) - previous);
        }
        previous = decoded[index];
      }
    } else {
      decoded = chars;
    }

    // This rotates left by rotation, which must not exceed length: with length 5 and rotation 2,
    // "abcde" becomes "cdeab".
    if (rotation > 0) {
      char[] copy = new char[length];
      System.arraycopy(decoded, 0, copy, 0, length);
      System.arraycopy(copy, 0, decoded, length - rotation, rotation);
      System.arraycopy(copy, rotation, decoded, 0, length - rotation);
    }

    char[] result;
    if (reverse) {
      secondaryCounter = (primaryCounter + 9) % 128;
      result = new char[length];
      for (int index = 0; index < length; index++) {
        // Mirrors the rotated chars, so index 0 takes the last char.
        result[index] = decoded[length - index - 1];
      }
    } else {
      result = decoded;
    }

    if (shift > 0) {
      int index = 0;
      while (index < length) {
        int step = primaryCounter + 103;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
          result[index] /= params[5];
          index += 100;
          continue;
        }
        // Subtracts params[2], the same value as shift, from each char.
        result[index] -= params[2];
        index++;
      }
    }
    return new String(result);
  }
}
