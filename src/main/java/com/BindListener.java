/*
 * Callback pair for a font load and a font error, each passed a string.
 */
package com;

public interface BindListener {
    void onFontLoaded(String i);

    void onFontError(String s);
}
