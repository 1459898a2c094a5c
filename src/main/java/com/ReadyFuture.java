/*
 * Wraps a value that is already known and exposes it through the Future interface, so callers that
 * expect an asynchronous result get it at once. Both get methods return the stored value without
 * blocking, and the timeout and unit are ignored. cancel always reports failure, isCancelled is
 * always false and isDone is always true. Every method also steps two static counters that all
 * instances share.
 */
package com;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@RuntimeMarker
public class ReadyFuture<T> implements Future<T> {
    /**
     * Every update ends in % 128 and only adds positive constants, so both counters stay within 0
     * to 127.
     */
    private static int stateIndex = 1;
    private static int stateValue;
    private final T value;

    public ReadyFuture(T value2) {
        this.value = value2;
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean mayInterruptIfRunning) {
        stateValue = ((stateIndex ^ 5) + ((stateIndex & 5) << 1)) % 128;
        return false;
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        int i = stateValue;
        stateIndex = ((i & 49) + (i | 49)) % 128;
        int i2 = stateValue;
        int i3 = i2 & 67;
        stateIndex = (i3 + (i2 | 67)) % 128;
        return false;
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        stateValue = ((stateIndex & 63) + (stateIndex | 63)) % 128;
        int i = stateValue;
        stateIndex = ((i & 77) + (i | 77)) % 128;
        return true;
    }

    @Override // java.util.concurrent.Future
    public T get() {
        int i = stateIndex;
        // (i ^ 74) + ((i & 74) << 1) equals i + 74, so a stateIndex of 1 stores 74 here.
        stateValue = (((i ^ 74) + ((i & 74) << 1)) - 1) % 128;
        T t = this.value;
        int i2 = stateValue;
        stateIndex = ((i2 + 20) - 1) % 128;
        return t;
    }

    @Override // java.util.concurrent.Future
    public T get(long timeout, TimeUnit unit) {
        int i = stateIndex;
        stateValue = ((((i ^ 115) | (i & 115)) << 1) - (((~i) & 115) | (i & -116))) % 128;
        T t = this.value;
        stateValue = ((stateIndex + 20) - 1) % 128;
        return t;
    }
}
