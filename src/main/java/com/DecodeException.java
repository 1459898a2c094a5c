package com;

// Thrown when a code is found but its contents cannot be decoded.
public final class DecodeException extends RuntimeException {
    static DecodeException createInstance() {
        return new DecodeException();
    }
}
