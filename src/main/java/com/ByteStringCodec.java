package com;

/** Turns bytes into text and back. */
interface ByteStringCodec {
    String encode(byte[] data, boolean useUrlSafeAlphabet);

    byte[] decode(String encoded, boolean useUrlSafeAlphabet);
}
