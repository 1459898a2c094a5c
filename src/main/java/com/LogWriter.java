/*
 * Characters collect in one shared buffer until a newline, flush or close logs the buffered text
 * as a single entry, and the newline itself is never logged.
 */
package com;

import android.util.Log;

import java.io.Writer;

/**
 * Writer that sends each completed line to the debug log under the given tag.
 */
public class LogWriter extends Writer {
    private StringBuilder buffer;

    private final String tag;

    public LogWriter(String tag) {
        this.buffer = new StringBuilder(128);
        this.tag = tag;
    }

    @Override
    public void close() {
        flushBuffer();
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        // Tracing "a\n\nb": it logs "a", the second newline logs nothing, and "b" stays buffered
        // until a later flush.
        for (int i2 = 0; i2 < len; i2++) {
            char c1 = cbuf[off + i2];
            if (c1 == '\n') {
                this.flushBuffer();
            } else {
                buffer.append(c1);
            }
        }
    }

    private void flushBuffer() {
        // This check keeps blank lines and repeated flushes out of the log.
        if (buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0x0, buffer.length());
        }
    }
}
