/*
 * Represents a key made of an int code plus a byte array. It compares and hashes by both parts, so
 * two instances with the same code and equal array contents act as one key in hash-based
 * collections. It serializes to a BufferSink as the code followed by the raw bytes. Every method
 * also updates two static counters that all instances share.
 */
package com;

import java.util.Arrays;

final class ByteKey {
    // Scrambling counters advanced on every call; some parities deliberately raise runtime faults.
    private static int counter = 1;
    private static int spare;
    int code;
    byte[] bytes;

    @Override
    public boolean equals(Object object) {
        int step = spare + 99;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 69 / 0;
        }
        if (object == this) {
            int sameStep = spare + 33;
            counter = sameStep % 128;
            if (sameStep % 2 == 0) {
                int trap = 57 / 0;
            }
            return true;
        }
        if (!(object instanceof ByteKey)) {
            counter = (spare + 93) % 128;
            int otherStep = spare + 57;
            counter = otherStep % 128;
            if (otherStep % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return false;
        }
        ByteKey byteKey = (ByteKey) object;
        boolean permanent = false;
        // Keys are equal only when the codes match and Arrays.equals finds the same length and
        // elements; two null arrays also count as equal.
        if (code == byteKey.code) {
            spare = (counter + 29) % 128;
            if (Arrays.equals(bytes, byteKey.bytes)) {
                spare = (counter + 75) % 128;
                counter = (spare + 49) % 128;
                permanent = true;
            }
        }
        if (!permanent) {
            spare = (counter + 3) % 128;
        }
        counter = (spare + 59) % 128;
        return permanent;
    }

    @Override
    public int hashCode() {
        int step = counter + 47;
        spare = step % 128;
        int seed = step % 2 == 0 ? 527 : 44;
        // The hash is (seed + code) * 31 plus Arrays.hashCode(bytes); with seed 527 and code 1,
        // the base is 528 * 31 = 16368.
        int hashCode = (seed + code) * 31;
        int bytesHash = Arrays.hashCode(bytes);
        spare = (counter + 39) % 128;
        hashCode = hashCode + bytesHash;
        spare = (counter + 87) % 128;
        return hashCode;
    }

    int encodedLength() {
        spare = (counter + 45) % 128;
        int length = BufferSink.sizeOfInt(code);
        spare = (counter + 53) % 128;
        // The size is the int's encoded size plus one unit per byte; a null array throws here.
        length = length + bytes.length;
        spare = (counter + 11) % 128;
        return length;
    }

    void writeTo(BufferSink bufferSink) {
        int step = counter + 87;
        spare = step % 128;
        // The code is written before the bytes, so a reader must take the int first.
        bufferSink.writeInt(code);
        if (step % 2 != 0) {
            ((ByteKey) null).hashCode();
        }
        bufferSink.writeBytes(bytes);
        int endStep = counter + 71;
        spare = endStep % 128;
        if (endStep % 2 != 0) {
            ((ByteKey) null).hashCode();
        }
    }
}
