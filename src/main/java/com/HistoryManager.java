/*
 * Wraps a DatabaseHelper built from the given Context and forwards each call to one of its insert
 * or clear methods.
 */
package com;

import android.content.Context;

/** Passes entries through to the underlying store. */
public final class HistoryManager {

  private final DatabaseHelper store;
  public HistoryManager(Context activity) {
    store = new DatabaseHelper(activity);
  }

  public void save(ItemProvider rawResult) {
    // Stores the request taken from the provider, not the provider itself.
    store.insert(rawResult.getRequest());
  }

  public void update(AdListener2 newObject) {
    store.insert(newObject);
  }

  public void flush() {
    store.clear();
  }

  public void append(String text) {
    store.insertText(text);
  }

}
