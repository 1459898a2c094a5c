package com;

import com.google.android.gms.internal.gv;

import java.util.concurrent.Future;

/**
 * Holds the future of a component config that the response listener completes.
 */
@Keep
public final class FutureResponse {
    public final ActionCallback firstListener;
    public final ActionCallback responseListener;
    final Object lock;
    SettableFuture<ComponentConfig> future;
    String url;
    private gv host;

    public FutureResponse(String url) {
        lock = new Object();
        future = new SettableFuture<ComponentConfig>();
        firstListener = new FirstListener(this);
        responseListener = new ResponseListener(this);
        this.url = url;
    }

    public void setHost(gv host) {
        this.host = host;
    }

    public Future<ComponentConfig> getFuture() {
        return future;
    }

}
