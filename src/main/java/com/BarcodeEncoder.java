/*
 * Declares one operation that turns text into a ZXing BitMatrix for a barcode format, size and
 * encoding hints.
 */
package com;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public abstract interface BarcodeEncoder
{
  public abstract BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints);
}
