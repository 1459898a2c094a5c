package com;

/** Holds a request back until the ad manager may load it, and drops it when cancelled. */
final class CallbackRouter {
    private final AdContainer owner;
    private ParcelableRequest pending;

    CallbackRouter(AdContainer owner) {
        this.owner = owner;
    }

    void dispatch(ParcelableRequest request) {
        synchronized (this) {
            pending = request;
        }
    }

    void flush() {
        synchronized (this) {
            pending = null;
        }
    }

    void clear() {
        flush();
    }
}
