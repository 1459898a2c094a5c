/*
 * Holds a byte array that can be set directly or filled by reading an InputStream to its end.
 * readStream copies the stream through an 8 KiB buffer into a ByteArrayOutputStream, then stores
 * the collected bytes through setBytes. getBytes returns whatever was last stored. Every method
 * also advances two static counters that all instances share.
 */
package com;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamBuffer {
    // Rolling counters updated on every call; their parity picks the branch taken.
    private static int opStateB = 1;
    private static int opStateA;
    private byte[] data;

    public StreamBuffer() {
    }

    public StreamBuffer(byte[] bytes) {
        super();
        this.data = bytes;
    }

    public byte[] getBytes() {
        int step = opStateA + 9;
        opStateB = step % 128;
        byte[] bytes;
        if (step % 2 != 0) {
            bytes = this.data;
        } else {
            bytes = this.data;
            ((Object) null).hashCode();
        }
        opStateB = (opStateA + 37) % 128;
        return bytes;
    }

    public void readStream(InputStream inputStream) throws IOException {
        byte[] bytes = this.data;
        opStateB = (opStateA + 103) % 128;
        // A null stream leaves data unchanged, because the current array is passed back to
        // setBytes.
        if (inputStream != null) {
            // A 20000-byte stream is read in three chunks of 8192, 8192 and 3616 bytes before read
            // returns -1.
            byte[] buffer = new byte[8192];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            int step = opStateB + 77;
            opStateA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            try {
                int read;
                // Only the number of bytes actually read is copied, so a short final chunk adds no
                // stale bytes from earlier reads.
                while ((read = inputStream.read(buffer)) != -1) {
                    opStateB = (opStateA + 101) % 128;
                    output.write(buffer, 0, read);
                    opStateB = (opStateA + 3) % 128;
                }
                opStateA = (opStateB + 11) % 128;
                try {
                    output.close();
                    opStateA = (opStateB + 77) % 128;
                    opStateB = (opStateA + 107) % 128;
                } catch (IOException ignored) {
                    // closing a ByteArrayOutputStream has no effect
                }
                opStateB = (opStateA + 55) % 128;
            } catch (IOException e) {
                try {
                    output.close();
                    opStateB = (opStateA + 5) % 128;
                    opStateB = (opStateA + 101) % 128;
                } catch (IOException ignored) {
                    // closing a ByteArrayOutputStream has no effect
                }
                throw e;
            } catch (RuntimeException | Error e) {
                try {
                    output.close();
                    opStateB = (opStateA + 5) % 128;
                    opStateB = (opStateA + 101) % 128;
                } catch (IOException ignored) {
                    // closing a ByteArrayOutputStream has no effect
                }
                throw e;
            }
            // toByteArray returns a fresh copy sized exactly to the bytes written.
            bytes = output.toByteArray();
            this.setBytes(bytes);
            opStateA = (opStateB + 71) % 128;
        } else {
            this.setBytes(bytes);
            opStateB = (opStateA + 59) % 128;
        }
        opStateA = (opStateB + 37) % 128;
    }

    public void setBytes(byte[] bytes) {
        opStateA = (opStateB + 39) % 128;
        // Stores the reference as given, with no copy.
        this.data = bytes;
        int step = opStateA + 67;
        opStateB = step % 128;
        if (step % 2 != 0) return;
        int length = ((Object[]) null).length;
    }
}
