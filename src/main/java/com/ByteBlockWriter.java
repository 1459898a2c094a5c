/*
 * Records bits as one byte each (1 or 0) in a fixed-size array, which setBits fills in runs from a
 * moving cursor; expandBuffer then stretches the result.
 */
package com;

final class ByteBlockWriter
{
    private final byte[] buffer;
    private int position;

    ByteBlockWriter(final int capacity) {
        this.buffer = new byte[capacity];
        this.position = 0;
    }
    
    /**
     * Writes at the given index without moving the cursor; an index outside the capacity throws
     * ArrayIndexOutOfBoundsException.
     */
    void setBit(final int index, final boolean value) {
        final byte[] buffer = this.buffer;
        final byte b2;
        if (value) {
            b2 = 1;
        }
        else {
            b2 = 0;
        }
        buffer[index] = b2;
    }

    /**
     * A count of zero or less writes nothing and leaves the cursor unchanged.
     */
    void setBits(final boolean value, final int count) {
        for (int n = 0; n < count; ++n) {
            this.setBit(this.position++, value);
        }
    }
    
    // Returns a copy of the buffer in which every byte is repeated addedCapacity times.
    byte[] expandBuffer(final int addedCapacity) {
        final byte[] array = new byte[this.buffer.length * addedCapacity];
        for (int i = 0; i < array.length; ++i) {
            // With addedCapacity 3, indices 0–2 read buffer[0] and 3–5 read buffer[1]; an
            // addedCapacity of 0 gives an empty array, so the division never runs.
            array[i] = this.buffer[i / addedCapacity];
        }
        return array;
    }
}
