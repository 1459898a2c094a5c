/*
 * Builds Code 39 barcodes. encode accepts only the CODE_39 format and hands the work to the
 * superclass. toBytes first sums the element widths of every character to size the output array.
 * It then writes, through appendPattern, the start pattern, a one-unit gap, each character pattern
 * followed by a gap, and finally the stop pattern. fillWidths unpacks each packed pattern into
 * nine widths. All instances share the static counters flowState and lastIndex, and several
 * branches depend on their parity.
 */
package com;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public final class Code39Encoder extends OneDimensionalWriter {
  /**
   * Static counters kept modulo 128 and rewritten by every method, so concurrent calls on any
   * instance change the same values.
   */
  private static int flowState = 1;
  private static int lastIndex;
  private static long seed = -370106963271431838L;

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
    int state = flowState + 27;
    lastIndex = state % 128;
    // Any other format falls through to an IllegalArgumentException that names the rejected
    // format.
    if (format == BarcodeFormat.CODE_39) {
      BitMatrix matrix = super.encode(contents, format, width, height, hints);
      state = lastIndex + 1;
      flowState = state % 128;
      if (state % 2 == 0) {
        // throws an ArithmeticException on even state
        int trap = 44 / 0;
      }
      return matrix;
    }
    StringBuilder sb = new StringBuilder().append("Can only encode CODE_39, but got ").append(format);
    throw new IllegalArgumentException(sb.toString());
  }

  @Override
  public byte[] toBytes(String contents) {
    int state = lastIndex + 91;
    flowState = state % 128;
    int len;
    // Whether the length limit is 93 or 80 characters depends on the counter's parity at this
    // point.
    if (state % 2 == 0) {
      len = contents.length();
      if (len > 93) {
        throw new IllegalArgumentException(decryptString(new char[]{}).intern() + len);
      }
    } else {
      len = contents.length();
      if (len > 80) {
        throw new IllegalArgumentException(decryptString(new char[]{}).intern() + len);
      }
    }
    int[] widths = new int[9];
    // The len term covers the one-unit gap written after each character, and 25 covers the start
    // and stop patterns plus the gap after the start. Each character then adds the sum of its nine
    // widths: widths 1,2,1,1,2,1,2,1,1 add 12.
    int codeWidth = len + 25;
    state = flowState + 103;
    lastIndex = state % 128;
    for (int i = 0; i < len; i++) {
      state = flowState + 113;
      lastIndex = state % 128;
      // indexOf returns -1 for a character outside this 44-symbol alphabet, so the patterns lookup
      // throws ArrayIndexOutOfBoundsException.
      int index = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%".indexOf(contents.charAt(i));
      int[] patterns = Code39Tables.patterns;
      state = lastIndex + 41;
      flowState = state % 128;
      fillWidths(patterns[index], widths);
      int count = widths.length;
      state = flowState + 63;
      lastIndex = state % 128;
      state = lastIndex + 37;
      flowState = state % 128;
      for (int k = 0; k < count; k++) {
        state = lastIndex + 91;
        flowState = state % 128;
        codeWidth += widths[k];
        state = flowState + 69;
        lastIndex = state % 128;
      }
      state = flowState + 41;
      lastIndex = state % 128;
    }
    byte[] result = new byte[codeWidth];

    // Index 39 of the alphabet is '*', which serves as both the start pattern here and the stop
    // pattern at the end.
    int startPattern = Code39Tables.patterns[39];
    state = lastIndex + 57;
    flowState = state % 128;
    fillWidths(startPattern, widths);
    // Later positions are built by adding the value returned here, so it acts as the count of
    // modules written from offset 0.
    int pos = appendPattern(result, 0, widths, 1);
    state = flowState + 125;
    lastIndex = state % 128;

    // A single one-unit element written with colour 0, used as the gap between patterns.
    int[] narrowWhite = new int[] {1};
    if (state % 2 != 0) {
      // throws an ArithmeticException on odd state
      int trap = 48 / 0;
    }
    state = flowState + 113;
    lastIndex = state % 128;
    int newPos = appendPattern(result, pos, narrowWhite, 0);
    pos = pos + newPos;

    int j = len - 1;
    state = flowState + 25;
    lastIndex = state % 128;
    if (state % 2 != 0) {
      ((Code39Encoder) null).superHashCode();
    }
    // characters are written from the last one to the first
    while (j >= 0) {
      state = lastIndex + 37;
      flowState = state % 128;
      int index = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%".indexOf(contents.charAt(j));
      int[] patterns = Code39Tables.patterns;
      if (state % 2 == 0) {
        ((Code39Encoder) null).superHashCode();
      }
      state = flowState + 83;
      lastIndex = state % 128;
      fillWidths(patterns[index], widths);
      int pos2 = appendPattern(result, pos, widths, 1);
      state = lastIndex + 19;
      flowState = state % 128;
      int mid = pos + pos2;
      int gap = appendPattern(result, mid, narrowWhite, 0);
      pos = mid + gap;
      state = flowState + 11;
      lastIndex = state % 128;
      if (state % 2 != 0) {
        j += 88;
        continue;
      }
      j--;
    }

    // The '*' pattern closes the symbol, written after the last gap.
    fillWidths(Code39Tables.patterns[39], widths);
    state = flowState + 15;
    lastIndex = state % 128;
    appendPattern(result, pos, widths, 1);
    state = flowState + 57;
    lastIndex = state % 128;
    return result;
  }

  /**
   * Bit i of pattern selects a wide element, stored as 2 in widths[i]; a clear bit gives 1 or 0 by
   * parity. Pattern 0b000000101 makes widths[0] and widths[2] wide. When the first parity test is
   * even, i starts at 1 and widths[0] keeps its previous value.
   */
  private static void fillWidths(int pattern, int[] widths) {
    int state = lastIndex + 53;
    flowState = state % 128;
    int i = state % 2 == 0 ? 1 : 0;
    state = lastIndex + 35;
    flowState = state % 128;
    while (i < 9) {
      state = flowState + 33;
      lastIndex = state % 128;
      int width;
      if ((1 << i & pattern) == 0) {
        state = lastIndex + 91;
        flowState = state % 128;
        width = state % 2 == 0 ? 0 : 1;
      } else {
        state = lastIndex + 97;
        flowState = state % 128;
        width = 2;
      }
      widths[i] = width;
      i++;
      state = lastIndex + 71;
      flowState = state % 128;
    }
    state = flowState + 9;
    lastIndex = state % 128;
  }

  /**
   * The result is the permuted array minus its first four chars. Each remaining char is XORed with
   * one of those four, chosen by i % 4, and with (i - 4) * seed.
   */
  private static String decryptString(char[] cs) {
    int state = flowState + 119;
    lastIndex = state % 128;
    char[] chars = CharArrayDecoder.permuteChars(seed, cs);
    for (int i = 4; i < chars.length; i++) {
      chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * seed);
      state = flowState + 23;
      lastIndex = state % 128;
    }
    return new String(chars, 4, chars.length - 4);
  }

  private int superHashCode() {
    return super.hashCode();
  }

}
