package com;

// Decoder helper: steps the key block of a string decoder (no table, no key here).
public final class KeyStream {
    public static void advance(char[] block, char[] state, int index) {
    }
}
