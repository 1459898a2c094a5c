/*
 * Accumulates positioned long and string writes into a fixed-size byte array through a BufferSink
 * over that array, and returns the written prefix on request. The constructor and flush share one
 * path that allocates both the array and the sink. Checked exceptions from the sink surface
 * unchecked through sneakyThrow.
 */
package com;

import java.io.IOException;

class SizedBuffer implements ByteSink {
    private final int size;
    private byte[] buffer;
    private BufferSink sink;

    public SizedBuffer(int paramInt) {
        this.size = paramInt;
        // Allocates the first buffer and sink, so writes and getData work immediately.
        flush();
    }

    // Returns the bytes written so far; the backing buffer itself when no space is left.
    @Override
    public byte[] getData() {
        try {
            int spaceLeft = this.sink.spaceLeft();
            // A negative remaining-space count is reported as an IOException, rethrown unchecked.
            if (spaceLeft < 0) {
                throw new IOException();
            }
            if (spaceLeft == 0) {
                return this.buffer;
            }
            // With size 16 and spaceLeft 6, this copies the first 10 bytes.
            byte[] arrayOfByte = new byte[this.buffer.length - spaceLeft];
            System.arraycopy(this.buffer, 0, arrayOfByte, 0, arrayOfByte.length);
            return arrayOfByte;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; this throw only satisfies the compiler's return check.
            throw sneakyThrow(throwable);
        }
    }

    // Starts over with a fresh buffer of the configured size.
    @Override
    public void flush() {
        this.buffer = new byte[this.size];
        this.sink = BufferSink.wrap(this.buffer);
    }

    @Override
    public void writeLong(int paramInt, long paramLong) {
        this.sink.writeLong(paramInt, paramLong);
    }

    @Override
    public void writeString(int paramInt, String paramString) {
        try {
            this.sink.writeString(paramInt, paramString);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
