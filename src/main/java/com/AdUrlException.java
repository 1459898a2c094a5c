package com;

/** An ad click url that cannot be used. */
public class AdUrlException extends Exception {
    public AdUrlException(String message) {
        super(message);
    }
}
