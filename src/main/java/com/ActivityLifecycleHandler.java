package com;

/** The listener binder a mediation adapter reports to; passes the load status to its handler. */
public final class ActivityLifecycleHandler extends RemoteService6.Stub {
    private final Object lock = new Object();
    private SessionConfig2.ApplyListener handler;

    public void setHandler(SessionConfig2.ApplyListener handler) {
        synchronized (lock) {
            this.handler = handler;
        }
    }
}
