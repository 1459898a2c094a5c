/*
 * Computes a 32-bit MurmurHash3 x86 hash of data[offset, offset + length) with the given seed.
 */
package com;

/** 32-bit MurmurHash3 (x86) of a byte range. */
final class ByteHasher {
    private ByteHasher() {
    }

    static int hash(byte[] data, int offset, int length, int seed) {
        final int c1 = 0xcc9e2d51;
        final int c2 = 0x1b873593;
        int h = seed;
        // Stops the four-byte loop at length rounded down to a multiple of 4; 7 bytes give one
        // block and a 3-byte tail.
        int end = offset + (length & ~3);
        for (int i = offset; i < end; i += 4) {
            // Reads each block little-endian. The top byte needs no mask because shifting it by 24
            // discards its sign-extension bits.
            int k = (data[i] & 0xff) | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16 | data[i + 3] << 24;
            k *= c1;
            k = Integer.rotateLeft(k, 15);
            k *= c2;
            h ^= k;
            h = Integer.rotateLeft(h, 13);
            h = h * 5 + 0xe6546b64;
        }
        int k = 0;
        // Mixes the leftover one to three bytes in, taken from end onward.
        switch (length & 3) {
        case 3:
            k = (data[end + 2] & 0xff) << 16;
            // fall through
        case 2:
            k |= (data[end + 1] & 0xff) << 8;
            // fall through
        case 1:
            k |= data[end] & 0xff;
            k *= c1;
            k = Integer.rotateLeft(k, 15);
            k *= c2;
            h ^= k;
            break;
        default:
            break;
        }
        // Folding in the length and then avalanching makes inputs that differ only by trailing
        // zero bytes hash apart.
        h ^= length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }
}
