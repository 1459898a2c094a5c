/*
 * Pairs a ZXing BitMatrix with a ResultPoint array and hands each back through a getter; both
 * getters update the static lastIndex modulo 128, and getItems also advances instanceCount.
 */
package com;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public class RequestBundle {
    // counters only steer branches that stay untaken, since instanceCount remains odd
    private static int instanceCount = 1;
    private static int lastIndex;
    private final BitMatrix config;
    /**
     * Stored and returned as the same array reference, so changes a caller makes to it show in
     * every later getItems call.
     */
    private final ResultPoint[] items;

    public RequestBundle(BitMatrix config, ResultPoint[] items) {
        this.config = config;
        this.items = items;
    }

    public BitMatrix getConfig() {
        int i = instanceCount;
        // This equals instanceCount + 25; with instanceCount at 1, lastIndex becomes 26.
        int i2 = (i ^ 25) + ((i & 25) << 1);
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 30 / 0;
        }
        return this.config;
    }

    public ResultPoint[] getItems() {
        int i = instanceCount;
        lastIndex = ((((i | 62) << 1) - (i ^ 62)) - 1) % 128;
        ResultPoint[] resultPointArr = this.items;
        int i2 = lastIndex + 116;
        // ~i2 + (i2 << 1) equals i2 - 1; starting from instanceCount 1, lastIndex is 62, i2 is 178
        // and instanceCount becomes 177 % 128 = 49.
        int i3 = ~i2 + ((i2 & ~0) << 1);
        instanceCount = i3 % 128;
        if (i3 % 2 == 0) {
            ((RequestBundle) null).hashCode();
        }
        return resultPointArr;
    }
}
