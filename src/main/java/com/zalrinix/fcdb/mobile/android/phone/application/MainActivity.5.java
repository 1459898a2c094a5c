package com.zalrinix.fcdb.mobile.android.phone.application;

import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class MainActivity extends AnimatedActivity {
  public RelativeLayout bottomLayout;
  private int mode;
  
  // Pair of counters stepped on every accessor call; some parities end in a thrown exception.
  static int stateIndex4 = 1;
  /**
   * Both counters start non-negative and are only ever set to (other counter + positive constant)
   * % 128, so they stay within 0..127 and the sums cannot overflow. They are static, so every
   * instance steps the same pair.
   */
  static int guardIndex;

  
  public ArrayList entries = new ArrayList();
  private ArrayList entries2 = new ArrayList();
  
  private String statusText;
  
  public int[] bounds = new int[2];

  private int count = 0;

  @SuppressWarnings("unchecked")
  private Hashtable lookup = new Hashtable();

  @SuppressWarnings("unchecked")
  private HashMap<String,ArrayList<String>> groupedValues = new HashMap<String,ArrayList<String>>();
  @SuppressWarnings("unchecked")
  private HashMap<String,ArrayList<String>> aliasMap = new HashMap<String,ArrayList<String>>();
  private String currentName = null;
  
  @SuppressWarnings("unchecked")
  private Hashtable addressTable = new Hashtable();
  private HashMap cacheMap = new HashMap();
  @SuppressWarnings("unchecked")
  private ArrayList pending = new ArrayList();
  @SuppressWarnings("unchecked")
  private ArrayList queue = new ArrayList();
  private HashMap cacheMap2 = new HashMap();
  private HashMap sections = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public void setOptions(HashMap cacheMap) {
    // Example: guardIndex 0 gives step 31, so stateIndex4 becomes 31 and the odd step passes.
    // guardIndex 1 gives step 32, which ends in NullPointerException.
    int step = guardIndex + 31;
    try {
      stateIndex4 = step % 128;
    } catch (NumberFormatException e) {
      throw e;
    } catch (IllegalArgumentException e) {
      throw e;
    }
    // The field is assigned before the parity check, so the new map is kept even when the call
    // throws.
    this.cacheMap = cacheMap;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    stateIndex4 = (guardIndex + 35) % 128;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ArrayList getMessages() {
    try {
      guardIndex = (stateIndex4 + 57) % 128;
    } catch (IllegalArgumentException e) {
      throw e;
    } catch (IllegalStateException e) {
      throw e;
    }
    stateIndex4 = (guardIndex + 45) % 128;
    return this.pending;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setQueue(ArrayList pending) {
    int step = guardIndex + 79;
    try {
      stateIndex4 = step % 128;
    } catch (ClassCastException e) {
      throw e;
    } catch (IndexOutOfBoundsException e) {
      throw e;
    }
    // Stored before the parity check, so the list is kept even if the call throws. getMessages
    // returns this same reference.
    this.pending = pending;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    try {
      guardIndex = (stateIndex4 + 121) % 128;
    } catch (ClassCastException e) {
    	throw e;
    } catch (ArrayStoreException e) {
    	throw e;
    }
  }

  @Override
  public int getMode() {
    try {
      stateIndex4 = (guardIndex + 27) % 128;
    } catch (NullPointerException e) {
    	throw e;
    } catch (ClassCastException e) {
    	throw e;
    }
    stateIndex4 = (guardIndex + 99) % 128;
    return this.mode;
  }

  @Override
  public void setMode(int mode) {
    try {
      guardIndex = (stateIndex4 + 61) % 128;
    } catch (ClassCastException e) {
    	throw e;
    } catch (NumberFormatException e) {
    	throw e;
    }
    try {
      this.mode = mode;
    } catch (NumberFormatException e) {
    	throw e;
    } catch (ClassCastException e) {
    	throw e;
    }
    try {
      guardIndex = (stateIndex4 + 75) % 128;
    } catch (IllegalArgumentException e) {
    	throw e;
    } catch (IllegalStateException e) {
    	throw e;
    } catch (RuntimeException e) {
    	throw e;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public ArrayList getEntries() {
    // guardIndex is stepped before the check. An even stateIndex4 makes step odd and ends in
    // NullPointerException.
    int step = stateIndex4 + 29;
    try {
      guardIndex = step % 128;
    } catch (IllegalArgumentException e) {
    	throw e;
    } catch (ClassCastException e) {
    	throw e;
    }
    if (step % 2 != 0) {
      ((MainActivity) null).superHashCode();
    }
    return this.queue;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ArrayList getOptions() {
    try {
      stateIndex4 = (guardIndex + 41) % 128;
    } catch (UnsupportedOperationException e) {
    	throw e;
    } catch (ArrayStoreException e) {
    	throw e;
    }
    // Returned by reference, so titles that setTitle2 appends later also appear in this list.
    ArrayList list = this.entries2;
    // step is odd, and the call throws, exactly when the stateIndex4 just computed is even.
    int step = stateIndex4 + 121;
    try {
      guardIndex = step % 128;
    } catch (UnsupportedOperationException e) {
    	throw e;
    } catch (IllegalStateException e) {
    	throw e;
    }
    if (step % 2 != 0) {
      ((MainActivity) null).superHashCode();
    }
    return list;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setTitle2(String title) {
    try {
      stateIndex4 = (guardIndex + 31) % 128;
    } catch (ClassCastException e) {
      throw e;
    } catch (IndexOutOfBoundsException e) {
      throw e;
    }
    // Appends without checks, so null and duplicate titles are kept in insertion order.
    this.entries2.add(title);
    try {
      stateIndex4 = (guardIndex + 71) % 128;
    } catch (UnsupportedOperationException e) {
      throw e;
    } catch (NullPointerException e) {
      throw e;
    }
  }

  @Override
  public String getStatusText() {
    try {
      stateIndex4 = (guardIndex + 37) % 128;
    } catch (IllegalArgumentException e) {
    	throw e;
    } catch (RuntimeException e) {
    	throw e;
    }
    String value = this.statusText;
    try {
      stateIndex4 = (guardIndex + 65) % 128;
    } catch (NullPointerException e) {
    	throw e;
    } catch (NumberFormatException e) {
    	throw e;
    }
    return value;
  }

  @Override
  public void setStatusText(String label) {
    try {
      guardIndex = (stateIndex4 + 71) % 128;
    } catch (ArrayStoreException e) {
    	throw e;
    } catch (IllegalStateException e) {
    	throw e;
    }
    this.statusText = label;
    try {
      stateIndex4 = (guardIndex + 71) % 128;
    } catch (IllegalStateException e) {
    	throw e;
    } catch (RuntimeException e) {
    	throw e;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public HashMap getErrors() {
    try {
      stateIndex4 = (guardIndex + 75) % 128;
    } catch (NumberFormatException e) {
      throw e;
    } catch (IllegalArgumentException e) {
      throw e;
    }
    HashMap map = this.sections;
    try {
      guardIndex = (stateIndex4 + 53) % 128;
    } catch (ArrayStoreException e) {
      throw e;
    } catch (NumberFormatException e) {
      throw e;
    }
    return map;
  }

  @Override
  public HashMap getInputParams() {
    try {
      stateIndex4 = (guardIndex + 75) % 128;
    } catch (UnsupportedOperationException e) {
    	throw e;
    } catch (IllegalStateException e) {
    	throw e;
    }
    guardIndex = (stateIndex4 + 81) % 128;
    // This is the map that setErrors stores.
    return this.cacheMap2;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setErrors(HashMap cacheMap2) {
    // An even stateIndex4 makes step odd, which ends in ArithmeticException. This happens only
    // after guardIndex has been stepped and cacheMap2 replaced.
    int step = stateIndex4 + 15;
    try {
      guardIndex = step % 128;
    } catch (ArrayStoreException e) {
      throw e;
    } catch (RuntimeException e) {
      throw e;
    }
    this.cacheMap2 = cacheMap2;
    if (step % 2 != 0) {
      int quotient = 85 / 0;
    }
    try {
      stateIndex4 = (guardIndex + 31) % 128;
    } catch (IllegalStateException e) {
    	throw e;
    } catch (RuntimeException e) {
    	throw e;
    }
  }
}
