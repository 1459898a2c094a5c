/*
 * Decodes the digits of an EAN-13 row once the start guard is known. The first six digits may use
 * either of two pattern sets, and the set each one used forms a six-bit parity value that gives
 * the leading digit. The middle guard is then skipped, and the last six digits are read with one
 * pattern set only.
 */
package com;

import com.google.zxing.BarcodeFormat;

// EAN-13: six digits whose L/G parity gives the first digit, the middle guard, six more digits.
final class EAN13Reader extends OneDimensionalReader2 {
    /**
     * Indexed by the leading digit: the position of the matching parity value is that digit.
     */
    private static final int[] FIRST_DIGIT_ENCODINGS = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    @Override
    protected int decodeMiddle(BitVector row, int[] startRange, StringBuilder result) {
        int[] counters = new int[4];
        int end = row.getSize();
        int rowOffset = startRange[1];
        int parities = 0;
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            // A match of 10 or more is taken as the second pattern set, and the digit is bestMatch
            // minus 10.
            int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
            result.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // The first digit's set goes in the highest bit: if only the third digit (x = 2)
                // uses the second set, parities is 1 << 3 = 8.
                parities |= 1 << (5 - x);
            }
        }
        int first = -1;
        for (int d = 0; d < 10; d++) {
            if (parities == FIRST_DIGIT_ENCODINGS[d]) {
                first = d;
            }
        }
        // A parity value not in the table means the row is not a valid EAN-13 code.
        if (first < 0) {
            throw DecodeException.createInstance();
        }
        result.insert(0, (char) ('0' + first));
        // The guard search starts where the sixth digit ended; element 1 is the guard's end.
        rowOffset = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN)[1];
        // These loops stop early if the offset runs past the row, which leaves fewer than twelve
        // digits.
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            result.append((char) ('0' + decodeDigit(row, counters, rowOffset, L_PATTERNS)));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }
        // The offset just past the last digit, where the end guard would start.
        return rowOffset;
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_13;
    }
}
