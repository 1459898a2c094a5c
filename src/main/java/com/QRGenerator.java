/*
 * Wraps the ZXing MultiFormatWriter. The constructor fixes the text, the format and a square side,
 * and generate encodes them into a BitMatrix and copies it pixel by pixel into an ARGB bitmap.
 */
package com;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

// Encodes a text as a square barcode bitmap of the given side.
public class QRGenerator {
    private final String contents;
    private final BarcodeFormat format;
    private final int dimension;

    /**
     * Only contents, format and dimension are kept. The format must name a BarcodeFormat constant
     * exactly, because Enum.valueOf throws IllegalArgumentException otherwise.
     */
    public QRGenerator(String contents, Bundle data, String type, String format, int dimension) {
        this.contents = contents;
        this.format = BarcodeFormat.valueOf(format);
        this.dimension = dimension;
    }

    // null when the contents cannot be encoded (empty text or unsupported format)
    public Bitmap generate() throws QRException {
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        // The character set hint makes the writer encode the text as UTF-8.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, format, dimension, dimension, hints);
        } catch (IllegalArgumentException e) {
            return null;
        } catch (WriterException e) {
            throw new QRException(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Fills the array row by row: with width 3, module (x=1, y=2) lands at index 2*3+1
                // = 7. Set modules become opaque black and clear ones opaque white.
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
