package com;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItfEncoderTest {
    @Test
    public void encodesDigitPairsAsInterleavedBarsAndSpaces() {
        BitMatrix m = new ItfEncoder().encode("1234", BarcodeFormat.ITF, 0, 1, null);
        StringBuilder row = new StringBuilder();
        for (int x = 0; x < m.getWidth(); x++) {
            row.append(m.get(x, 0) ? '1' : '0');
        }
        // margin, start 1010, pair 12, pair 34, end 11101, margin
        assertEquals("000" + "1010" + "111010001010111000" + "111011101000101000" + "11101" + "000",
                row.toString());
    }
}
