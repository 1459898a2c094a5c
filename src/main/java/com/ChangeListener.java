/*
 * Callback that receives the Marker that changed.
 */
package com;

public interface ChangeListener {
    void onChange(Marker marker);
}
