/*
 * Abstract host that looks up Element2 objects by numeric id or by tag, forwards activity results,
 * dumps its state to a writer, reports whether state was saved, and hands out HostTransaction
 * objects and back-stack popping.
 */
package com;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class FragmentHost {
  public abstract Element2 findFragmentById(int id);
  
  public abstract Element2 findFragmentByTag(String tag);
  
  public abstract void dispatchActivityResult(int requestCode, int resultCode);
  
  public abstract void dumpState(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args);
  
  public abstract boolean isStateSaved();
  
  public abstract HostTransaction getFragmentManager();
  
  public abstract HostTransaction beginTransaction();
  
  public abstract void popBackStack(int id, int flags);
  
  /**
   * Callback with one method that takes no arguments and returns nothing.
   */
  public static interface Callback {
    void onComplete();
  }
}
