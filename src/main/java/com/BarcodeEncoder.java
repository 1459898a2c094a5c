package com;

import java.util.Map;

public abstract interface BarcodeEncoder
{
  public abstract BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints);
}
