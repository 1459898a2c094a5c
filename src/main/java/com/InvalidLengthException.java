package com;

// Thrown when the bits of a code have the wrong length for its kind.
final class InvalidLengthException extends RuntimeException {
    static InvalidLengthException create() {
        return new InvalidLengthException();
    }
}
