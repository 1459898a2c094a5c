package com;

/**
 * The key-schedule step the string decoders call once per character. The decoders' tables are
 * empty, so it holds no table or key and decodes nothing.
 */
public final class CipherUtil {

    private CipherUtil() {
    }

    public static void advance(char[] key, char[] state, int index) {
    }
}
