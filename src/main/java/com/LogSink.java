package com;

/** Where the tag manager's log messages go. */
interface LogSink {
    void info(String message);

    void warn(String message);

    void error(String message);

    void errorWithThrowable(String message, Throwable throwable);

    void verbose(String message);

    void debug(String message);
}
