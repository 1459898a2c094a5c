package com;

/** A purchase result from the binder, handed to the app's purchase listener. */
public final class CallbackWrapper {
    private final IRemoteService result;

    public CallbackWrapper(IRemoteService result) {
        this.result = result;
    }
}
