package com;

import android.os.IBinder;

import java.lang.reflect.Field;

public final class DrawableWrappers<T> extends ViewRequest.Stub {
  private final T wrapped;

    private static int cursor = 1;
    private static int phase;
    private static char xorKey = '\u0006';
    private static char[] charTable = {};

    /**
     * Decodes an obfuscated string literal by swapping character pairs through the lookup table.
     */
    private static String decodeString(byte offset, int length, char[] source) {
        int step = cursor + 3;
        phase = step % 128;
        int parity = step % 2;
        char[] table = charTable;
        char width = xorKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int oddStep = cursor + 51;
            phase = oddStep % 128;
            int oddParity = oddStep % 2;
            length--;
            result[length] = (char) (source[length] - offset);
        }
        if ((length > 1 ? 87 : 42) != 42) {
            for (int i = 0; (i < length ? 0 : 1) == 0; i += 2) {
                char first = source[i];
                int next = i + 1;
                char second = source[next];
                if ((first == second ? 0 : 1) != 1) {
                    int pairStep = cursor + 67;
                    phase = pairStep % 128;
                    int pairParity = pairStep % 2;
                    result[i] = (char) (first - offset);
                    result[next] = (char) (second - offset);
                } else {
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    if (firstColumn == secondColumn) {
                        int columnStep = cursor + 21;
                        phase = columnStep % 128;
                        int columnParity = columnStep % 2;
                        int firstNext = IntMath.nextIndex(firstRow, width);
                        int secondNext = IntMath.nextIndex(secondRow, width);
                        int firstIndex = IntMath.multiplyAdd(firstNext, firstColumn, width);
                        int secondIndex = IntMath.multiplyAdd(secondNext, secondColumn, width);
                        result[i] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else if ((firstRow == secondRow ? 79 : 97) != 97) {
                        int rowStep = phase + 3;
                        cursor = rowStep % 128;
                        int rowParity = rowStep % 2;
                        int firstNext = IntMath.nextIndex(firstColumn, width);
                        int secondNext = IntMath.nextIndex(secondColumn, width);
                        int firstIndex = IntMath.multiplyAdd(firstRow, firstNext, width);
                        int secondIndex = IntMath.multiplyAdd(secondRow, secondNext, width);
                        result[i] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else {
                        int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, width);
                        int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, width);
                        result[i] = table[firstIndex];
                        result[next] = table[secondIndex];
                    }
                }
            }
        }
        return new String(result);
    }

  /**
   * Constructor private.
   */
  private DrawableWrappers(T wrapped) {
      try {
          this.wrapped = wrapped;
      } catch (NumberFormatException e) {
          throw e;
      }
  }

  /**
   * Unpacks the given wrapper to the original type.
   *
   * @param wrapper Android's wrapper instance, must not be null.
   * @return The object that was wrapped into the wrapper.
   * @throws IllegalArgumentException If the wrapper is invalid.
   */
  @SuppressWarnings("unchecked")
  public static <T> T unwrap(ViewRequest wrapper) {
      int current = phase;
      int one = 1;
      int sum = (current ^ 0x24) + ((current & 0x24) << 1);
      int step = ((sum | 0xffffffff) << 1) - ~sum;
      cursor = step % 128;
      int parity = step % 2;
      int zero = 0;
      direct: {
          if ((parity == 0 ? 1 : 0) != 1) {
              if ((wrapper instanceof DrawableWrappers ? 69 : 51) != 69) {
                  break direct;
              }
          } else {
              boolean isWrapper = wrapper instanceof DrawableWrappers;
              int notWrapper;
              int trap = 35 / 0;
              notWrapper = isWrapper ? 0 : 1;
              if (notWrapper == 1) {
                  break direct;
              }
          }
          Object value = ((DrawableWrappers) wrapper).wrapped;
          int state = cursor;
          int mixed = ((state | 0x74) << 1) - (state ^ 0x74);
          int next = ~mixed + ((mixed & ~0) << 1);
          phase = next % 128;
          if ((next % 2 == 0 ? 1 : zero) != 1) {
              ((DrawableWrappers) null).superHashCode();
              return (T) value;
          }
          return (T) value;
      }

      IBinder binder = wrapper.asBinder();
      Class<?> binderClass = binder.getClass();
      int before = phase;
      int low = before & ~0x73 | ~before & 0x73;
      int carry = (before & 0x73) << 1;
      int total = (low ^ carry) + ((carry & low) << 1);
      cursor = total % 128;
      int branch = total % 2 == 0 ? 38 : 71;

      Field[] fields = binderClass.getDeclaredFields();
      if (branch != 38 ? (fields.length == 1 ? 55 : 43) == 43 : (fields.length == 0 ? 1 : 0) == 0) {
          throw new IllegalArgumentException(decodeString((byte) 86, 181,
                  new char[] {
                  }).intern());
      }

      int state = cursor;
      int both = state & 0x45;
      int shifted = (state ^ 0x45 | both) << 1;
      int negated = -((0x45 | state) & ~both);
      int mixed = ((shifted | negated) << 1) - (negated ^ shifted);
      phase = mixed % 128;
      accessible: {
          Field wrapperField;
          if ((mixed % 2 != 0 ? 1 : 0) != 1) {
              wrapperField = fields[0];
              if ((!wrapperField.isAccessible() ? 82 : 33) == 33) {
                  break accessible;
              }
          } else {
              wrapperField = fields[1];
              if ((!wrapperField.isAccessible() ? 1 : 0) == 0) {
                  break accessible;
              }
          }
          wrapperField.setAccessible(true);

          Object value;
          try {
              value = wrapperField.get(binder);
          } catch (NullPointerException e) {
              throw new IllegalArgumentException(decodeString((byte) 64, 22, new char[] {
              }).intern(), e);
          } catch (IllegalArgumentException e) {
              throw new IllegalArgumentException(decodeString((byte) 114, 32, new char[] {
              }).intern(), e);
          } catch (IllegalAccessException e) {
              throw new IllegalArgumentException(decodeString((byte) 2, 43, new char[] {
              }).intern(), e);
          }
          int last = cursor;
          int lastSum = (last & 0x4f) + (last | 0x4f);
          phase = lastSum % 128;
          if ((lastSum % 2 == 0 ? 0 : one) != 0) {
              int length = ((Object[]) null).length;
              return (T) value;
          }
          return (T) value;
      }
      // The wrapped field is expected to be private; an accessible one is rejected.
      throw new IllegalArgumentException(decodeString((byte) 71, 180,
              new char[] {
              }).intern());
  }

  /**
   * Wraps the given object into a binder-backed wrapper.
   *
   * @param original The original wrapped object.
   * @return The wrapper.
   */
  public static<T> ViewRequest wrap(T original) {
      DrawableWrappers<T> ret = new DrawableWrappers<T>(original);
      try {
          int step = cursor + 118;
          int next = ((step | 0xffffffff) << 1) - ~step;
          phase = next % 128;
          int parity = next % 2;
          return ret;
      } catch (IllegalStateException e) {
          throw e;
      }
  }

  private int superHashCode() {
      return super.hashCode();
  }

}
