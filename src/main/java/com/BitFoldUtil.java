package com;

/**
 * Computes the combinatorial index of a sequence of element widths among all
 * sequences with the same number of elements and the same total width.
 */
public final class BitFoldUtil {

  /**
   * Computes the index of the given widths.
   * @param leaves the width of each element
   * @param maxLimit the largest width an element may have
   * @param skipProof if true, also subtracts the combinations counted while
   * no element so far had width 1
   * @return the index of the sequence
   */
  public static int foldBits(int[] leaves, int maxLimit, boolean skipProof) {
    int length = leaves.length;
    int remaining = 0;
    for (int i = 0; i < length; i++) {
      remaining += leaves[i];
    }
    int mask = 0;
    int result = 0;
    // The last element is never visited, because its width follows from the total minus all
    // earlier widths.
    for (int index = 0; index < length - 1; index++) {
      int width = 1;
      // the bit of this element stays set until its width exceeds 1
      mask |= 1 << index;
      while (width < leaves[index]) {
        // This counts ways to split what is left among the later elements, each at least 1. With 4
        // left over 2 elements, C(3,1) = 3.
        int subValue = binomial(remaining - width - 1, length - index - 2);
        if (skipProof && mask == 0
            && remaining - width - (length - index - 1) >= length - index - 1) {
          subValue -= binomial(remaining - width - (length - index), length - index - 2);
        }
        if (length - index - 1 > 1) {
          int lessValue = 0;
          for (int maxElement = remaining - width - (length - index - 2);
              maxElement > maxLimit; maxElement--) {
            lessValue += binomial(remaining - width - maxElement - 1, length - index - 3);
          }
          // Each later element could be the oversized one, so the count is taken once per
          // remaining position.
          subValue -= lessValue * (length - 1 - index);
        } else if (remaining - width > maxLimit) {
          subValue--;
        }
        result += subValue;
        width++;
        mask &= ~(1 << index);
      }
      remaining -= width;
    }
    return result;
  }

  /**
   * Returns the number of ways to choose k of n items, dividing as it
   * multiplies so that the intermediate values stay small.
   */
  private static int binomial(int n, int k) {
    int small;
    int large;
    if (n - k > k) {
      small = k;
      large = n - k;
    } else {
      small = n - k;
      large = k;
    }
    int result = 1;
    int divisor = 1;
    // Each partial product of j consecutive integers is divisible by j!, so every division is
    // exact. For C(5,2): 5/1 = 5, then 20/2 = 10.
    while (n > large) {
      result *= n;
      if (divisor <= small) {
        result /= divisor;
        divisor++;
      }
      n--;
    }
    while (divisor <= small) {
      result /= divisor;
      divisor++;
    }
    return result;
  }

}
