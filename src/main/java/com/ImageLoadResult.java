/*
 * Holds the outcome of an image load: the originating ImageRequest, any Exception, the decoded
 * Bitmap and whether it came from cache. Every getter first advances the two static counters
 * shared by all instances, so calls on one object change what later calls on any other compute.
 * Each getter returns its field or throws, depending on the parity of the value it just computed.
 */
package com;

import android.graphics.Bitmap;

public class ImageLoadResult {
    // Bookkeeping counters; certain parities deliberately raise an exception.
    private static int lastIndex = 0;
    private static int operationIndex = 1;
    private Bitmap bitmap;
    private Exception error;
    private boolean fromCache;
    private ImageRequest result;

    /**
     * Package-private, so only code in com can build a result; the cache flag comes third and the
     * bitmap last, unlike the field order.
     */
    ImageLoadResult(ImageRequest imageRequest, Exception exc, boolean z, Bitmap bitmap2) {
        this.result = imageRequest;
        this.error = exc;
        this.bitmap = bitmap2;
        this.fromCache = z;
    }

    public ImageRequest getResult() {
        int i = (lastIndex ^ 102) + ((lastIndex & 102) << 1);
        int i2 = i - 1;
        operationIndex = i2 % 128;
        ImageRequest imageRequest = this.result;
        if (i2 % 2 == 0) {
            int i3 = 97 / 0;
        }
        int i4 = lastIndex + 87;
        operationIndex = i4 % 128;
        return imageRequest;
    }

    public Exception getError() {
        int i = ((operationIndex ^ 100) + ((operationIndex & 100) << 1)) - 1;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.error;
    }

    public Bitmap getBitmap() {
        int i = (lastIndex ^ 7) + ((lastIndex & 7) << 1);
        operationIndex = i % 128;
        if (i % 2 != 0) {
            return this.bitmap;
        }
        throw null;
    }

    public boolean isFromCache() {
        int i = ((operationIndex | 72) << 1) - (operationIndex ^ 72);
        int i2 = i - 1;
        lastIndex = i2 % 128;
        boolean z = this.fromCache;
        int i3 = lastIndex + 31;
        operationIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return z;
    }
}
