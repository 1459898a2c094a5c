/*
 * Holds a ViewRequest in a final field, assigned once in the constructor.
 */
package com;

@RuntimeMarker
public class ViewDelegateHolder implements Marker2 {
  private final ViewRequest delegate;

  public ViewDelegateHolder(ViewRequest delegate) {
    try {
      this.delegate = delegate;
    } catch (IndexOutOfBoundsException e) {
      throw e;
    }
  }
}
