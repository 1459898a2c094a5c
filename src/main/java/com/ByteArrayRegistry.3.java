package com;

import java.io.UnsupportedEncodingException;
import java.util.Set;

class ByteArrayRegistry {
  private static Set<byte[]> byteKeySet;
  static final byte[][] firstPart;
  static final byte[][] secondPart;
  private static int index;
  static final byte[][] thirdPart;
  private static int position;
  static final byte[][] mergedParts;

  static Set<byte[]> getByteSet2() {
    int i = position;
    int i1 = i & 0x3d;
    int i2 = (i | 0x3d) & ~i1;
    int i3 = -(-(i1 << 1));
    // This bit sum equals position + 61, so index is (position + 61) % 128; position 100 gives 33.
    int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
    index = i4 % 128;
    i = i4 % 2;
    // The set is built from mergedParts only on the first call. Later calls return that same
    // instance.
    if (byteKeySet == null) {
      int n = position;
      int n1 = n & 0x25;
      int n2 = n ^ 0x25 | n1;
      int n3 = (n1 ^ n2) + ((n2 & n1) << 1);
      index = n3 % 128;
      n = n3 % 2;
      byte[][] arrayOfByte = mergedParts;
      Set<byte[]> localSet = toSortedSet(arrayOfByte);
      byteKeySet = localSet;
      int m = index + 33;
      position = m % 128;
    }
    Set<byte[]> result = byteKeySet;
    int k = index;
    int k1 = k & 0x67;
    int k2 = -(-(k ^ 0x67 | k1));
    int k3 = (k1 & k2) + (k2 | k1);
    position = k3 % 128;
    k = k3 % 2;
    return result;
  }

  private static byte[] toLatin1Bytes(String paramString) {
    int i = position;
    int j = (i ^ 0x26) + ((i & 0x26) << 1) + 0 - 1;
    index = j % 128;
    byte[] arrayOfByte;
    try {
      // Characters above U+00FF have no Latin-1 byte and come out as '?'.
      arrayOfByte = paramString.getBytes("ISO-8859-1");
    } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
      // Every Java platform must support ISO-8859-1, so this is not expected to run.
      throw new AssertionError(localUnsupportedEncodingException);
    }
    // An odd counter value ends in an ArithmeticException
    if (j % 2 != 0) {
      int fault = 95 / 0;
    }
    i = index + 50 - 1;
    position = i % 128;
    i = i % 2;
    return arrayOfByte;
  }
}
