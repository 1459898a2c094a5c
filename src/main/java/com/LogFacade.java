/*
 * Static logging front end that sends each message to one shared LogSink, a TagManagerLogger set
 * in the static initializer. Each level method updates the unsynchronized counters and calls the
 * matching sink method. Depending on a counter's parity, it then either returns or throws, so the
 * message is already delivered when an exception escapes.
 */
package com;

public final class LogFacade {
    // Opaque counters; for some parities a call ends in a deliberate exception.
    private static int counterA = 1;
    /**
     * The destination for every level; it is neither private nor final, so code in this package
     * can replace it.
     */
    static LogSink sink;
    private static int counterB;

    static {
        TagManagerLogger logger = new TagManagerLogger();
        // With counterB starting at 0, i is 5, which is odd, so no exception occurs and counterB
        // ends at 70.
        int i = counterB + 5;
        counterA = i % 128;
        sink = logger;
        if (i % 2 == 0) {
            throw null;
        }
        counterB = (counterA + 65) % 128;
    }

    public static void info(String message) {
        int i = counterB;
        // i2 equals counterB plus 67, so info returns only when that sum is odd; with counterB at
        // 70 it is 137, and the call returns.
        int i2 = (((i ^ 67) | (i & 67)) << 1) - (i ^ 67);
        counterA = i2 % 128;
        if ((i2 % 2 == 0 ? (char) 25 : 'W') != 25) {
            sink.info(message);
        } else {
            sink.info(message);
            throw null;
        }
    }

    public static void error(String message, Throwable error) {
        int i = counterA;
        int i2 = i + 62;
        int i3 = ~i2 + ((i2 & ~0) << 1);
        counterB = i3 % 128;
        // i3 is counterA plus 61 and i4 is counterA plus 33, so error returns only when counterA
        // is odd.
        if (i3 % 2 != 0) {
            sink.errorWithThrowable(message, error);
            throw null;
        } else {
            sink.errorWithThrowable(message, error);
            int i4 = ((counterA ^ 34) + ((counterA & 34) << 1)) - 1;
            counterB = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
        }
    }

    public static void warn(String message) {
        int i = counterB;
        int i2 = ((i & 63) - (~(i | 63))) - 1;
        counterA = i2 % 128;
        if ((i2 % 2 == 0 ? 3 : '%') != 3) {
            sink.warn(message);
        } else {
            sink.warn(message);
            throw null;
        }
    }

    public static void debug(String message) {
        int i = counterB;
        int i2 = ((i & 63) - (~(i | 63))) - 1;
        counterA = i2 % 128;
        sink.debug(message);
        // No parity check follows, so debug has no exception path of its own.
        counterA = ((counterB + 108) - 1) % 128;
    }

    public static void verbose(String message) {
        int i = counterB;
        int i2 = (((i ^ 115) | (i & 115)) << 1) - (i ^ 115);
        counterA = i2 % 128;
        // i2 is counterB plus 115; when it is even, the message is logged and then an
        // ArithmeticException is thrown.
        if ((i2 % 2 != 0 ? ' ' : (char) 4) != ' ') {
            sink.verbose(message);
            throw new ArithmeticException("/ by zero");
        }
        sink.verbose(message);
    }
}
