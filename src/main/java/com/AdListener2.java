package com;

/** Ad events for the app; each one does nothing unless overridden. */
public abstract class AdListener2 {
    public void halt() {
    }

    public void moveTo(int errorCode) {
    }

    public void begin() {
    }

    public void hold() {
    }

    public void reset() {
    }
}
