/*
 * Callback with a single method receiving a boolean enabled flag.
 */
package com;

public interface ToggleListener {

    void onToggle(boolean enabled);
}
