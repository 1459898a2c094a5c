package com;

public abstract class SourceWrapper {
  private final Record delegate;
  
  // Rolling counters; some of their values lead into deliberate null dereferences.
  private static int slot = 1;
  
  private static int cursor = 0;
  
  protected SourceWrapper(Record source) {
    delegate = source;
  }
  
  public Record getDelegate() {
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
      delegate.getCount();
      throw new NullPointerException();
    }
    return delegate.getCount();
  }
  
  public int getCount() {
    int i = cursor + 61;
    slot = i % 128;
    int k = delegate.getPosition();
    int j = cursor + 57;
    slot = j % 128;
    return k;
  }
  
  public abstract Element transform(int position, Element element);
  
  public abstract Descriptor getDescriptor();
  
  public abstract SourceWrapper withDelegate(Record record);
}
