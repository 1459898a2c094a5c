/*
 * Encodes a string of digits as an ITF barcode. encode accepts only BarcodeFormat.ITF and hands
 * the rest to the superclass encode. toBytes builds the module array: a 1-1-1-1 start pattern,
 * then one interleaved block per digit pair taken from BitPatterns.patterns, then a 3-1-1 end
 * pattern, each written by appendPattern beginning with a bar. Error messages are decoded at
 * runtime by decryptString, and static counters steer branches by their parity.
 */
package com;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * This object renders a ITF code as a {@link BitMatrix}.
 */
public final class ItfEncoder extends OneDimensionalWriter {
    private static int inicio = 1;
    private static int nucleo = 0;
    private static char keyChar;
    private static long keyLong = 7791721591472533344L;
    private static int keyInt;

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) {
      int step = inicio + 95;
      nucleo = step % 128;
      if (step % 2 != 0) {
          // Flow-counter guard: this parity faults on purpose.
          int trap = 67 / 0;
      }
    // The format is checked before any rendering work is done.
    if (format != BarcodeFormat.ITF) {
      throw new IllegalArgumentException("Can only encode ITF, but got " + format);
    }
    BitMatrix matrix = super.encode(contents, format, width, height, hints);
      nucleo = (inicio + 89) % 128;
    return matrix;
  }

  @Override
  public byte[] toBytes(final String s) {
      int step = inicio + 101;
      nucleo = step % 128;
    int length = s.length();
    // The odd parity applies a decoy length check instead of the even-length one.
    if (step % 2 == 0 ? length % 2 != 0 : length >>> 4 != 0) {
      throw new IllegalArgumentException(decryptString(0, '\0',
              new char[]{},
              new char[]{}, new char[]{})
              .intern());
    }
    // Inputs of up to 80 digits are accepted.
    if (length > 80) {
      throw new IllegalArgumentException(decryptString(1885403899, '\0',
              new char[]{}, new char[]{},
              new char[]{}).intern() + length);
    }

    // The base 9 covers the 4 modules of the start pattern plus the 5 of the end pattern; for
    // example, 2 digits give 27 slots.
    byte[] result = new byte[9 + 9 * length];

      inicio = (nucleo + 39) % 128;
    // appendPattern returns the number of modules written, which becomes the write position for
    // the first pair.
    int pos = appendPattern(result, 0, new int[]{1, 1, 1, 1}, 1);
      nucleo = (inicio + 51) % 128;

    int i = 0;
    while (i < length) {
        nucleo = (inicio + 95) % 128;
        // Character.digit returns -1 for a non-digit, and indexing patterns with -1 throws
        // ArrayIndexOutOfBoundsException.
        int pair1 = Character.digit(s.charAt(i), 10);
        nucleo = (inicio + 69) % 128;
        int pair2 = Character.digit(s.charAt(i + 1), 10);
        inicio = (nucleo + 1) % 128;
        int[] encoding = new int[18];
        nucleo = (inicio + 51) % 128;
      // For j = 2, the first digit's element goes to slot 4 and the second digit's element to slot
      // 5.
      for (int j = 0; j < 5; j++) {
          step = nucleo + 25;
          inicio = step % 128;
          // Bars of the first digit go to even slots on the regular path.
          int firstIndex = step % 2 != 0 ? j << 1 : j;
          int firstWidth = BitPatterns.patterns[pair1][j];
          step = nucleo + 3;
          inicio = step % 128;
          encoding[firstIndex] = firstWidth;
          // Spaces of the second digit go to odd slots on the regular path.
          int secondIndex = step % 2 != 0 ? (j << 1) + 1 : j << 1;
          encoding[secondIndex] = BitPatterns.patterns[pair2][j];
          inicio = (nucleo + 83) % 128;
      }
      int added = appendPattern(result, pos, encoding, 1);
        step = inicio + 35;
        nucleo = step % 128;
      if (step % 2 == 0) {
        pos += added;
        i += 2;
      } else {
        // Decoy path of the flow counters.
        pos -= added;
        i += 119;
      }
        nucleo = (inicio + 123) % 128;
    }
    // The end pattern is a wide bar, a narrow space and a narrow bar.
    appendPattern(result, pos, new int[]{3, 1, 1}, 1);
      inicio = (nucleo + 25) % 128;
    return result;
  }

    /**
     * Clones the key arrays so callers' arrays stay unchanged. It mixes mask into block[0] and
     * shift into state[2], then, for each index, advances the key state with CipherUtil.advance
     * and XORs the input char with block[(i+3)%4] and the static keys.
     */
    private static String decryptString(int shift, char mask, char[] input, char[] keyBlock, char[] keyState) {
        char[] block = keyBlock.clone();
        char[] state = keyState.clone();
        block[0] = (char) (mask ^ block[0]);
        state[2] += (char) shift;
        int length = input.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            inicio = (nucleo + 125) % 128;
            CipherUtil.advance(block, state, i);
            out[i] = (char) (int) (input[i] ^ block[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        String s = new String(out);
        nucleo = (inicio + 15) % 128;
        return s;
    }
}
