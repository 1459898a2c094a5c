package com;

/**
 * Holds a {@link ValueSource} bound to this instance.
 */
public abstract class DelegatingHolder<T> {
  private final ValueSource<T> delegate;

  public DelegatingHolder() {
    delegate = new OuterDelegate(this);
  }
}
