/*
 * Writes protocol-buffer wire data into a caller's array, advancing position and throwing once
 * limit would be passed.
 */
package com;

import java.nio.charset.StandardCharsets;

/** Writes protocol-buffer varints, tags and fields into a fixed byte array. */
final class BufferSink {
    private final byte[] buffer;
    private final int limit;
    private int position;

    private BufferSink(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    static BufferSink wrap(byte[] buffer) {
        return new BufferSink(buffer, 0, buffer.length);
    }

    /** Bytes that {@link #writeInt} takes for the value. */
    static int sizeOfInt(int value) {
        // Counts 7-bit groups: 127 takes 1 byte and 300 takes 2. Negative values have high bits
        // set, so they take 5.
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    int spaceLeft() {
        return limit - position;
    }

    private void writeByte(int value) {
        // Bytes written before an overflow stay in the buffer.
        if (position == limit) {
            throw new IllegalStateException("BufferSink is full");
        }
        buffer[position++] = (byte) value;
    }

    void writeBytes(byte[] value) {
        if (limit - position < value.length) {
            throw new IllegalStateException("BufferSink is full");
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    void writeInt(int value) {
        // Emits the low 7 bits with the 0x80 continuation bit until fewer than 8 bits remain; 300
        // becomes 0xAC 0x02.
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            // The unsigned shift lets negative values end the loop after five bytes instead of
            // looping forever.
            value >>>= 7;
        }
        writeByte(value);
    }

    private void writeVarLong(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte((int) value);
    }

    void writeLong(int field, long value) {
        // Tag with wire type 0 (varint) in its low three bits.
        writeInt(field << 3);
        writeVarLong(value);
    }

    void writeString(int field, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // Wire type 2 is length-delimited, and its length is the UTF-8 byte count rather than the
        // char count.
        writeInt(field << 3 | 2);
        writeInt(bytes.length);
        writeBytes(bytes);
    }
}
