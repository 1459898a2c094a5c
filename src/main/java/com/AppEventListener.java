package com;

/** Receives an ad's app events: a name and its data. */
public interface AppEventListener {
    void pushStrings(String name, String data);
}
