package com;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class FragmentHost {
  public abstract HostedFragment findFragmentById(int id);
  
  public abstract HostedFragment findFragmentByTag(String tag);
  
  public abstract void dispatchActivityResult(int requestCode, int resultCode);
  
  public abstract void dumpState(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args);
  
  public abstract boolean isStateSaved();
  
  public abstract Builder getFragmentManager();
  
  public static interface Callback {
    void onComplete();
  }
}
