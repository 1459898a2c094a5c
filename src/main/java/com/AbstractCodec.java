/*
 * Renders a one-dimensional barcode into a BitMatrix. The subclass turns the contents into one
 * byte per module. encode then scales those modules by the largest whole factor that fits the
 * requested width, centres them, and fills each bar as a full-height column. Subclasses use
 * appendPattern to write run lengths into the module array.
 */
package com;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

// Base of the one-dimensional writers: the subclass gives the bars and spaces, this class renders them.
public abstract class AbstractCodec implements BarcodeEncoder {
    /**
     * Quiet-zone modules added to the content width before the scale factor is worked out.
     */
    private final int sidesMargin;

    protected AbstractCodec(int sidesMargin) {
        this.sidesMargin = sidesMargin;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (contents.length() == 0) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }
        byte[] code = toBytes(contents);
        int inputWidth = code.length;
        // With 10 modules, a margin of 10 and a requested width of 50: fullWidth is 20, multiple 2
        // and leftPadding (50 - 20) / 2 = 15. A requested width of 0 instead gives an output 20
        // wide, with multiple 1 and padding 5.
        int fullWidth = inputWidth + sidesMargin;
        int outputWidth = Math.max(width, fullWidth);
        // A requested height of 0 still yields one row.
        int outputHeight = Math.max(1, height);
        int multiple = outputWidth / fullWidth;
        int leftPadding = (outputWidth - inputWidth * multiple) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
            if (code[inputX] == 1) {
                output.setRegion(outputX, 0, multiple, outputHeight);
            }
        }
        return output;
    }

    // one byte per module: 1 bar, 0 space
    public abstract byte[] toBytes(String contents);

    // Writes the run lengths in pattern from pos, alternating colours from startColor; returns the modules written.
    protected static int appendPattern(byte[] target, int pos, int[] pattern, int startColor) {
        // Pattern {2, 1} written from pos 0 with startColor 1 gives 1, 1, 0 and returns 3; target
        // must have room for the sum of the runs.
        byte color = (byte) startColor;
        int added = 0;
        for (int length : pattern) {
            for (int j = 0; j < length; j++) {
                target[pos++] = color;
            }
            added += length;
            color ^= 1;
        }
        return added;
    }
}
