/*
 * Carries a BitMatrix and its ResultPoints through RequestBundle, together with a compressed flag,
 * a width and a height. The getters return the stored values and also advance the static cursor
 * and phase counters, which stay within 0 to 127.
 */
package com;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * Adds the compressed flag, width and height to RequestBundle; all three are set once in the
 * constructor and never change.
 */
public final class SizedMatrixResult extends RequestBundle {
   // Shared counters advanced on every accessor call.
   private static int cursor = 0;
   private static int phase = 1;
   private final boolean compressed;
   private final int width;
   private final int height;

   /**
    * matrix and points go to RequestBundle unchanged; width and height are stored as given, with
    * no check against the matrix size.
    */
   public SizedMatrixResult(BitMatrix matrix, ResultPoint[] points, boolean compressed, int width, int height) {
      super(matrix, points);
      this.compressed = compressed;
      this.width = width;
      this.height = height;
   }

   public int getHeight() {
      cursor = (phase + 49) % 128;
      int value = this.height;
      int step = phase + 63;
      cursor = step % 128;
      if (step % 2 != 0) {
         int i = 13 / 0;
      }

      return value;
   }

   public int getWidth() {
      cursor = (phase + 103) % 128;
      int value = this.width;
      int step = cursor + 109;
      phase = step % 128;
      if (step % 2 == 0) {
         int len = ((Object[]) null).length;
      }

      return value;
   }

   public boolean isCompressed() {
      int step = phase + 125;
      cursor = step % 128;
      boolean val = this.compressed;
      if (step % 2 != 0) {
         ((SizedMatrixResult) null).superHashCode();
      }

      phase = (cursor + 85) % 128;
      return val;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
