/*
 * Declares a two-method callback for start and stop events.
 */
package com;

public interface Callback2 {
    void onStart();
    void onStop();
}
