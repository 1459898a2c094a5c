package com;

/** Outcome of binding one mediation adapter: its status (0 = loaded) and the adapter bound. */
public final class SessionConfig2 {
    /** Told the status of an adapter's load. */
    public interface ApplyListener {
        void apply(int status);
    }

    public final AdResponse config;
    public final IRemoteService7 body;
    public final String packageName;
    public final ActivityLifecycleHandler listener;
    public final int mode;

    public SessionConfig2(AdResponse config, IRemoteService7 body, String packageName, ActivityLifecycleHandler listener,
            int mode) {
        this.config = config;
        this.body = body;
        this.packageName = packageName;
        this.listener = listener;
        this.mode = mode;
    }

    public SessionConfig2(int mode) {
        this(null, null, null, null, mode);
    }
}
