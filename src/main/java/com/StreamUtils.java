package com;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {

    /** Reads the whole stream into memory and closes it. */
    public static byte[] readFully(InputStream inputStream) {
        return readToBytes(inputStream, true);
    }

    /**
     * Closing the ByteArrayOutputStream has no effect, so its bytes stay readable after the copy.
     */
    public static byte[] readToBytes(InputStream inputStream, boolean closeStreams) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        copyStream(inputStream, byteArrayOutputStream, closeStreams);
        return byteArrayOutputStream.toByteArray();
    }

    public static long copyStream(InputStream inputStream, OutputStream outputStream, boolean closeStreams) {
        return copyWithBuffer(inputStream, outputStream, closeStreams, 1024);
    }

    /**
     * Copies everything from the input to the output and returns the number of bytes copied.
     * When closeStreams is set, both streams are closed afterwards, also on failure.
     */
    public static long copyWithBuffer(InputStream inputStream, OutputStream outputStream, boolean closeStreams, int bufferSize) {
        // bufferSize must be positive; with a zero-length buffer, read keeps returning 0 and the
        // loop never ends.
        byte[] buffer = new byte[bufferSize];
        long total = 0L;
        try {
            while (true) {
                // A read may fill only part of the buffer, so only the bytes read are written.
                int read = inputStream.read(buffer, 0, buffer.length);
                if (read == -1) {
                    break;
                }
                // Counting in a long keeps totals above 2 GB from overflowing.
                total += (long) read;
                outputStream.write(buffer, 0, read);
            }
        } catch (Throwable th) {
            if (closeStreams) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
            // Rethrows the original throwable unchanged, checked ones included; nothing after this
            // line runs.
            throw sneakyThrow(th);
        }
        if (closeStreams) {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
        return total;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // ignored: closing is best effort
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
