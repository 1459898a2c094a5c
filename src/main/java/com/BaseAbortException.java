package com;

public abstract class BaseAbortException extends Exception {

    private static int flags = 1;
    private static int marker = 0;

    BaseAbortException() {}

    /**
     * Ensure that stack-tracing is disabled when this exception is thrown.
     *
     * @return null
     */
    @Override
    public final Throwable fillInStackTrace() {
        // Equals flags + 119. From flags 1, marker becomes 120 and flags becomes 243 % 128 = 115.
        int next = ((flags | 120) << 1) - (flags ^ 120) - 1;
        marker = next % 128;
        int mixed = (marker & 123) + (marker | 123);
        flags = mixed % 128;

        return null;
    }
}
