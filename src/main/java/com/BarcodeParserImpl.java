/*
 * Turns a ZXing scan result into a product barcode. parse takes its result from encode. encode
 * accepts only UPC-A, UPC-E, EAN-8 and EAN-13 results whose text is all ASCII digits, and returns
 * null for anything else. A UPC-E text is expanded to UPC-A digits for the value, while the
 * scanned text stays as the label. Both methods also move two static counters that are shared
 * across calls.
 */
package com;

import com.google.zxing.Result;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.UPCEReader;

public final class BarcodeParserImpl extends ResultParser {
    // Rolling counters updated on every call
    private static int lastIndex = 0;
    private static int nextIndex = 1;

    @Override // com.ResultParser
    public ActivityHolder parse(Result request) {
        ActivityHolder createBarcode;
        int i = nextIndex;
        // Adding 41 and reducing mod 128 keeps lastIndex in 0..127; with the starting nextIndex of
        // 1 this gives 42.
        int i2 = i + 41;
        lastIndex = i2 % 128;
        if (i2 % 2 == 0) {
            createBarcode = encode(request);
        } else {
            createBarcode = encode(request);
            int length = ((Object[]) null).length;
        }
        int i3 = nextIndex;
        // (x & 91) + (x | 91) equals x + 91, because the AND counts shared bits twice and the OR
        // counts each bit once; for 1 this is 1 + 91 = 92.
        int i4 = (i3 & 91) + (i3 | 91);
        lastIndex = i4 % 128;
        int i5 = i4 % 2;
        return createBarcode;
    }

    public LabelledBarcode encode(Result request) {
        int i = lastIndex;
        int i2 = (i & 109) + (i | 109);
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        BarcodeFormat format = request.getBarcodeFormat();
        // The four product formats are tested one after another, and a result of any other format
        // falls through to return null.
        if (format != BarcodeFormat.UPC_A) {
            int i4 = nextIndex + 73;
            lastIndex = i4 % 128;
            int i5 = i4 % 2;
            if (format != BarcodeFormat.UPC_E) {
                int i6 = lastIndex + 81;
                nextIndex = i6 % 128;
                int i7 = i6 % 2;
                if (format != BarcodeFormat.EAN_8) {
                    int i8 = nextIndex + 41;
                    lastIndex = i8 % 128;
                    int i9 = i8 % 2;
                    if (format != BarcodeFormat.EAN_13) {
                        int i10 = lastIndex + 117;
                        nextIndex = i10 % 128;
                        if (i10 % 2 == 0) {
                            int i11 = 57 / 0;
                        }
                        return null;
                    }
                }
            }
        }
        // Empty text passes the digit loop unchanged, so for the three formats other than UPC-E it
        // yields a barcode with an empty label and value.
        String text = request.getText();
        int length = text.length();
        int i12 = lastIndex + 43;
        nextIndex = i12 % 128;
        int i13 = i12 % 2;
        // Only all-digit texts are accepted
        for (int i14 = 0; i14 < length; i14++) {
            int i15 = lastIndex + 21;
            nextIndex = i15 % 128;
            int i16 = i15 % 2;
            char c = text.charAt(i14);
            boolean digit = false;
            // A character counts only if it lies in '0'..'9', so '7' passes while '-' or a
            // non-ASCII digit returns null.
            if (c >= '0') {
                int i17 = nextIndex + 103;
                lastIndex = i17 % 128;
                int i18 = i17 % 2;
                digit = c <= '9';
            }
            if (!digit) {
                int i19 = lastIndex + 27;
                nextIndex = i19 % 128;
                int i20 = i19 % 2;
                return null;
            }
            int i21 = nextIndex + 29;
            lastIndex = i21 % 128;
            int i22 = i21 % 2;
        }
        String normalized;
        // Only UPC-E is rewritten; UPC-A, EAN-8 and EAN-13 keep the scanned text as their value.
        if (format != BarcodeFormat.UPC_E) {
            int i23 = lastIndex + 111;
            nextIndex = i23 % 128;
            normalized = text;
        } else {
            int i24 = nextIndex + 119;
            lastIndex = i24 % 128;
            int i25 = i24 % 2;
            // Runs after the digit check, so the converter only ever receives digit strings.
            normalized = UPCEReader.convertUPCEtoUPCA(text);
            int i26 = lastIndex + 83;
            nextIndex = i26 % 128;
        }
        LabelledBarcode labelledBarcode = new LabelledBarcode(text, normalized);
        int i27 = lastIndex;
        // ((x | 87) << 1) - (x ^ 87) equals x + 87; for 0 this is 174 - 87 = 87.
        int i28 = ((i27 | 87) << 1) - (i27 ^ 87);
        nextIndex = i28 % 128;
        int i29 = i28 % 2;
        return labelledBarcode;
    }
}
