/*
 * Reads a UPC/EAN-style barcode from one image row. It finds a start guard with white space before
 * it, lets the subclass's decodeMiddle append the digits and return where the end guard begins,
 * then checks the end guard, the white space after it and the check digit. Guard and digit
 * matching share patternMatchVariance, which scales a module pattern to the observed run widths.
 * decode tries up to 15 rows around the middle and returns the first that reads.
 */
package com;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Arrays;
import java.util.Map;

// Base of the UPC/EAN readers: finds the guard patterns, reads digits and checks the check digit.
public abstract class OneDimensionalReader2 implements ResultDecoder {
    // start and end guard: bar, space, bar
    static final int[] patterns = {1, 1, 1};
    static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};
    static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}
    };
    // L patterns, then the same read backwards (G patterns)
    static final int[][] L_AND_G_PATTERNS = new int[20][];
    /**
     * Guard and digit matches must average below this variance per pixel, and no single element
     * may differ by more than 0.7 of a module width.
     */
    private static final float MAX_AVG_VARIANCE = 0.48f;
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;

    static {
        // Index i holds digit i's L pattern and i + 10 its reverse, so a decodeDigit match of 13
        // on this table means digit 3 in reversed form.
        for (int i = 0; i < 10; i++) {
            L_AND_G_PATTERNS[i] = L_PATTERNS[i];
            int[] reversed = new int[4];
            for (int j = 0; j < 4; j++) {
                reversed[j] = L_PATTERNS[i][3 - j];
            }
            L_AND_G_PATTERNS[i + 10] = reversed;
        }
    }

    // Tries rows from the middle of the image outwards.
    @Override
    public Result decode(BinaryImage image, Map<DecodeHintType, ?> hints) {
        int height = image.getHeight();
        // Rows are spaced a 32nd of the height apart, at least 1. For height 320 the rows tried
        // are 160, 150, 170, 140, 180 and so on, and the first row outside the image ends the
        // search.
        int rowStep = Math.max(1, height >> 5);
        for (int x = 0; x < 15; x++) {
            int steps = (x + 1) / 2;
            int rowNumber = (height >> 1) + rowStep * ((x & 1) == 0 ? steps : -steps);
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            try {
                return decodeRowSimple(rowNumber, image.getRow(rowNumber, new BitVector(image.getWidth())), hints);
            } catch (DecodeException e) {
                // next row
            }
        }
        throw DecodeException.createInstance();
    }

    @Override
    public void reset() {
    }

    public Result decodeRowSimple(int rowNumber, BitVector row, Map<DecodeHintType, ?> hints) {
        return decodeRow(rowNumber, row, findStartGuardPattern(row), hints);
    }

    public Result decodeRow(int rowNumber, BitVector row, int[] startGuardRange, Map<DecodeHintType, ?> hints) {
        StringBuilder result = new StringBuilder(20);
        int endStart = decodeMiddle(row, startGuardRange, result);
        int[] endRange = findGuardPattern(row, endStart, false, patterns);
        int end = endRange[1];
        // After the end guard, the row must stay white for as wide as the guard itself, and that
        // stretch must fit inside the row.
        int quietEnd = end + (end - endRange[0]);
        if (quietEnd >= row.getSize() || !row.isRange(end, quietEnd, false)) {
            throw DecodeException.createInstance();
        }
        String text = result.toString();
        // At least 8 characters are required before the check digit is tested.
        if (text.length() < 8 || !checkChecksum(text)) {
            throw DecodeException.createInstance();
        }
        // The result points mark the centres of the start and end guards on this row.
        float left = (startGuardRange[1] + startGuardRange[0]) / 2.0f;
        float right = (endRange[1] + endRange[0]) / 2.0f;
        return new Result(text, null, new ResultPoint[] {new ResultPoint(left, rowNumber), new ResultPoint(right, rowNumber)},
                getBarcodeFormat());
    }

    abstract BarcodeFormat getBarcodeFormat();

    // Appends the digits between the guards; returns the offset where the end guard starts.
    protected abstract int decodeMiddle(BitVector row, int[] startRange, StringBuilder result);

    static int[] findStartGuardPattern(BitVector row) {
        int nextStart = 0;
        while (true) {
            int[] startRange = findGuardPattern(row, nextStart, false, patterns);
            int start = startRange[0];
            nextStart = startRange[1];
            // Requires white space before the guard as wide as the guard. Otherwise the search
            // resumes after this guard, and findGuardPattern's exception ends it at the end of the
            // row.
            int quietStart = start - (nextStart - start);
            if (quietStart >= 0 && row.isRange(quietStart, start, false)) {
                return startRange;
            }
        }
    }

    static int[] findGuardPattern(BitVector row, int rowOffset, boolean whiteFirst, int[] pattern) {
        int[] counters = new int[pattern.length];
        int width = row.getSize();
        rowOffset = row.getNext(rowOffset, !whiteFirst);
        int counterPosition = 0;
        int patternStart = rowOffset;
        boolean isWhite = whiteFirst;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == pattern.length - 1) {
                    if (patternMatchVariance(counters, pattern) < MAX_AVG_VARIANCE) {
                        return new int[] {patternStart, x};
                    }
                    // With no match, the window slides by one bar and space pair so the next try
                    // starts with the same colour: for a 3-element pattern, counters {a, b, c}
                    // become {c, 0, 0} and patternStart advances by a + b.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw DecodeException.createInstance();
    }

    // Reads the four elements at rowOffset into counters; returns the index of the closest pattern.
    static int decodeDigit(BitVector row, int[] counters, int rowOffset, int[][] digitPatterns) {
        recordPattern(row, rowOffset, counters);
        // Starting at the limit means a digit is accepted only if its best pattern beats
        // MAX_AVG_VARIANCE; otherwise the read fails.
        float bestVariance = MAX_AVG_VARIANCE;
        int bestMatch = -1;
        for (int i = 0; i < digitPatterns.length; i++) {
            float variance = patternMatchVariance(counters, digitPatterns[i]);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch < 0) {
            throw DecodeException.createInstance();
        }
        return bestMatch;
    }

    private static void recordPattern(BitVector row, int start, int[] counters) {
        Arrays.fill(counters, 0);
        int end = row.getSize();
        if (start >= end) {
            throw DecodeException.createInstance();
        }
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == counters.length) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        // Accepted when every counter was filled, or when the last one was still counting as the
        // row ended.
        if (!(counterPosition == counters.length || (counterPosition == counters.length - 1 && i == end))) {
            throw DecodeException.createInstance();
        }
    }

    private static float patternMatchVariance(int[] counters, int[] pattern) {
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < counters.length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        // With fewer pixels than modules, each module cannot get even one pixel, so the match is
        // rejected.
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        // Module width is observed pixels divided by pattern modules; counters {2, 2, 2} against
        // {1, 1, 1} give width 2 and variance 0.
        float unitBarWidth = (float) total / patternLength;
        float maxIndividualVariance = MAX_INDIVIDUAL_VARIANCE * unitBarWidth;
        float totalVariance = 0.0f;
        for (int x = 0; x < counters.length; x++) {
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = Math.abs(counters[x] - scaledPattern);
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }

    private static boolean checkChecksum(String s) {
        int length = s.length();
        int sum = 0;
        // Digits at odd positions counting left from the check digit weigh 3, the rest 1. For
        // 96385074, (7+5+3+9)*3 = 72 plus 0+8+6 = 14 gives 86, and (1000 - 86) % 10 = 4 matches
        // the last digit.
        for (int i = length - 2; i >= 0; i -= 2) {
            sum += s.charAt(i) - '0';
        }
        sum *= 3;
        for (int i = length - 3; i >= 0; i -= 2) {
            sum += s.charAt(i) - '0';
        }
        return (1000 - sum) % 10 == s.charAt(length - 1) - '0';
    }
}
