package com;

// Thrown when a QR code cannot be generated.
public class QRException extends Exception {
    public QRException(Throwable cause) {
        super(cause);
    }
}
