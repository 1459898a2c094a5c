package com;

@RuntimeMarker
public class ViewDelegateHolder implements Marker2 {
  /**
   * Fixed at construction and stored as given, null included.
   */
  private final ParentConfig delegate;

  public ViewDelegateHolder(ParentConfig delegate) {
    try {
      this.delegate = delegate;
    } catch (IndexOutOfBoundsException e) {
      throw e;
    }
  }
}
