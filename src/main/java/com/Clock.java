package com;

/** A source of the current time in milliseconds. */
public interface Clock {
    long currentTime();
}
