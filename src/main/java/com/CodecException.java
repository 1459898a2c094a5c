/*
 * Checked exception that callers must declare or catch, optionally carrying a message.
 */
package com;

public class CodecException extends Exception {
    /**
     * Without an argument, getMessage() returns null.
     */
    public CodecException() {
    }

    public CodecException(String message) {
        super(message);
    }
}
