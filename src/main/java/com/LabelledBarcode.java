/*
 * Immutable pair of strings: the getters return the two final fields. getDisplayText shows the
 * label, so a UPC-E code displays its short scanned form while getValue gives the expanded digits.
 */
package com;

import com.google.zxing.client.result.ParsedResultType;

/**
 * Product barcode holding the scanned text as its label and the normalized digits as its value;
 * the type is always ParsedResultType.PRODUCT.
 */
public final class LabelledBarcode extends ActivityHolder {
    private final String label;
    private final String value;
    // Rolling counters updated on every call
    private static int nextIndex = 1;
    private static int lastIndex = 0;

    /**
     * Package-private, so instances are created by code in com; neither argument is checked for
     * null.
     */
    LabelledBarcode(String label, String value) {
        super(ParsedResultType.PRODUCT);
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        int i = nextIndex + 116;
        // (i & ~0) is i and (i | -1) is -1, so the sum is i - 1, giving nextIndex + 115, e.g. 116
        // for 1.
        int i2 = (i & ~0) + (i | -1);
        lastIndex = i2 % 128;
        String str = this.label;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i3 = nextIndex;
        // XOR plus the shifted AND equals i3 + 47.
        int i4 = (i3 ^ 47) + ((i3 & 47) << 1);
        lastIndex = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    public String getValue() {
        int i = lastIndex;
        // Equals lastIndex + 109, reduced mod 128 below.
        int i2 = (i ^ 109) + ((i & 109) << 1);
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
            String str = this.value;
            ((Object) null).hashCode();
            return str;
        }
        return this.value;
    }

    @Override // com.ActivityHolder
    public String getDisplayText() {
        int i = nextIndex;
        int i2 = i + 1;
        lastIndex = i2 % 128;
        String str = this.label;
        if (i2 % 2 != 0) {
            int i3 = 21 / 0;
        }
        int i4 = lastIndex;
        // (x & 69) + (x | 69) is x + 69.
        int i5 = (i4 & 69) + (i4 | 69);
        nextIndex = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }
}
