package com;

/** A batch of fragment operations on a {@link FragmentHost}. */
public abstract class HostTransaction {
  public abstract HostTransaction add(Element2 fragment, String tag);

  public abstract HostTransaction remove(Element2 fragment);

  public abstract int commit();

  public abstract int commitAllowingStateLoss();
}
