package com;

/** An in-app purchase an ad has started, handed to the app's purchase listener. */
public final class Message2 {
    private final BillingSession session;

    public Message2(BillingSession session) {
        this.session = session;
    }
}
