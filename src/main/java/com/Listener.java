package com;

/** The app's listener for in-app purchases that ads start. */
public interface Listener {
    void onChange(Message2 purchase);
}
