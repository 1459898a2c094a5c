/*
 * Callback that receives one ZXing ResultPoint per call.
 */
package com;

import com.google.zxing.ResultPoint;

public interface ResultListener3 {
    void onResult(ResultPoint resultPoint);
}
