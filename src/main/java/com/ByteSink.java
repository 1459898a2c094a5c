package com;

/**
 * Positioned writes of longs and strings, plus flushing and reading back the data.
 */
interface ByteSink {
    byte[] getData();

    void flush();

    void writeLong(int position, long value);

    void writeString(int position, String value);
}
