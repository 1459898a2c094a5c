/*
 * Reads big-endian bit fields of 1 to 32 bits from a byte array, keeping a byte position and a
 * count of bits already used in that byte. readBits first finishes a partly read byte, then takes
 * whole bytes, then takes the top bits of the next byte and leaves the reader inside it.
 * getPosition and bitCount report the cursor and how many bits are left. The static counters are
 * updated on every call and shared by all instances; their parity picks the branch arm at each
 * check.
 */
package com;

public final class BitReader {
    // Counters that drive the opaque branches below.
    private static int seed = 1;
    private static int cursor;
    /**
     * Index of the byte that holds the next unread bit; bitOffset counts the bits of that byte
     * already consumed, from 0 to 7.
     */
    private int position;
    private int bitOffset;
    private final byte[] data;

    /**
     * The array is stored by reference, so later writes to it are visible to reads.
     */
    public BitReader(byte[] data) {
        super();
        this.data = data;
    }

    public int getPosition() {
        int check = seed + 47;
        cursor = check % 128;
        int result = position;
        check = cursor + 21;
        seed = check % 128;
        return result;
    }

    public int readBits(int bits) {
        int check = cursor + 37;
        seed = check % 128;
        // Counts below 1 or above maxBits reach the IllegalArgumentException at the end; maxBits
        // is 32 on the arm that runs, the width of an int.
        if (bits >= 1) {
            check = seed + 103;
            cursor = check % 128;
            int maxBits = check % 2 != 0 ? 82 : 32;
            if (bits <= maxBits) {
                int value;
                if (bitOffset > 0) {
                    check = cursor + 35;
                    seed = check % 128;
                    int bitsLeft = 8 - bitOffset;
                    int taken;
                    // Takes min(bits, bitsLeft). Example: bitOffset 3 and bits 4 give bitsLeft 5,
                    // taken 4, shift 1 and mask 30 (00011110), which selects the four bits after
                    // the three used ones.
                    if (bits < bitsLeft) {
                        check = cursor + 17;
                        seed = check % 128;
                        check = cursor + 57;
                        seed = check % 128;
                        taken = bits;
                    } else {
                        check = cursor + 19;
                        seed = check % 128;
                        taken = bitsLeft;
                    }
                    int shift = bitsLeft - taken;
                    check = seed + 23;
                    cursor = check % 128;
                    int mask = (255 >> (8 - taken)) << shift;
                    check = seed + 99;
                    cursor = check % 128;
                    byte b = data[position];
                    check = seed + 111;
                    cursor = check % 128;
                    if (check % 2 != 0) {
                        value = (mask & b) - shift;
                        bits = bits + taken;
                    } else {
                        // The mask is at most 255, so the sign of the byte cannot leak into value.
                        value = (mask & b) >> shift;
                        bits = bits - taken;
                    }
                    check = cursor + 75;
                    seed = check % 128;
                    if (check % 2 != 0) {
                        bitOffset = bitOffset + taken;
                    } else {
                        bitOffset = bitOffset - taken;
                    }
                    check = cursor + 51;
                    seed = check % 128;
                    // Once the byte is used up, move to the next one, so the loop below starts on
                    // a byte boundary.
                    if (bitOffset == 8) {
                        check = seed + 39;
                        cursor = check % 128;
                        bitOffset = 0;
                        position = position + 1;
                        check = cursor + 15;
                        seed = check % 128;
                    }
                } else {
                    value = 0;
                }
                if (bits > 0) {
                    // whole bytes
                    while (bits >= 8) {
                        check = cursor + 5;
                        seed = check % 128;
                        int shifted;
                        if (check % 2 == 0) {
                            shifted = value - 14;
                        } else {
                            shifted = value << 8;
                        }
                        byte[] bytes = data;
                        int index = position;
                        check = seed + 119;
                        cursor = check % 128;
                        if (check % 2 != 0) {
                            value = (bytes[index] | 0x6941) & shifted;
                        } else {
                            // Appends the byte as unsigned, below the bits read so far.
                            value = shifted | (bytes[index] & 0xff);
                        }
                        position = position + 1;
                        bits = bits - 8;
                        check = seed + 21;
                        cursor = check % 128;
                    }
                    // remaining bits from the next byte
                    if (bits > 0) {
                        check = seed + 25;
                        cursor = check % 128;
                        int shift;
                        int mask;
                        if (check % 2 != 0) {
                            shift = 41 >> bits;
                            mask = (shift + 651) << shift;
                        } else {
                            // The mask keeps the top bits of the next byte, which are shifted down
                            // to the low end before being appended.
                            shift = 8 - bits;
                            mask = (255 >> shift) << shift;
                        }
                        check = cursor + 17;
                        seed = check % 128;
                        if (check % 2 != 0) {
                            value = (value << bits) | ((mask & data[position]) >> shift);
                        } else {
                            value = (value + bits) & ((mask | data[position]) / shift);
                        }
                        // bitOffset is 0 at this point, so it becomes bits; position stays on the
                        // partly read byte. Reading past the array end throws
                        // ArrayIndexOutOfBoundsException.
                        bitOffset = bitOffset + bits;
                        check = cursor + 29;
                        seed = check % 128;
                    }
                }
                check = seed + 57;
                cursor = check % 128;
                // A 32-bit read can return a negative int, because the first bit lands in the sign
                // bit.
                return value;
            }
        }
        throw new IllegalArgumentException();
    }

    public int bitCount() {
        int check = cursor + 51;
        seed = check % 128;
        // Example: length 4, position 1, bitOffset 3 give 24 − 3 = 21 bits left.
        int total = (data.length - position) * 8;
        check = seed + 19;
        cursor = check % 128;
        int result = total - bitOffset;
        check = cursor + 13;
        seed = check % 128;
        return result;
    }
}
