/*
 * Abstract wrapper around a SourceImage that reports the image's width as the position and its
 * height as the count. Subclasses supply a BitVector transform, a BitMatrix descriptor and a copy
 * that wraps another SourceImage. The static counters slot and cursor change on each accessor
 * call.
 */
package com;

import com.google.zxing.common.BitMatrix;

public abstract class SourceWrapper {
  private final SourceImage delegate;
  
  // Rolling counters; some of their values lead into deliberate null dereferences.
  private static int slot = 1;
  
  private static int cursor = 0;
  
  protected SourceWrapper(SourceImage source) {
    delegate = source;
  }
  
  public SourceImage getDelegate() {
    int i = slot + 73;
    cursor = i % 128;
    if (i % 2 != 0) {
      throw new NullPointerException();
    }
    return delegate;
  }
  
  public int getPosition() {
    int i = slot + 49;
    cursor = i % 128;
    if (i % 2 != 0) {
      // Width is read before the throw, so any side effect of getWidth also happens on this path.
      delegate.getWidth();
      throw new NullPointerException();
    }
    return delegate.getWidth();
  }
  
  public int getCount() {
    int i = cursor + 61;
    slot = i % 128;
    // Height is read once, and that value is returned after the counter update.
    int k = delegate.getHeight();
    int j = cursor + 57;
    slot = j % 128;
    return k;
  }
  
  public abstract BitVector transform(int position, BitVector element);
  
  public abstract BitMatrix getDescriptor();
  
  /**
   * delegate is final, so moving to another source goes through this factory instead of changing
   * the field.
   */
  public abstract SourceWrapper withDelegate(SourceImage record);
}
