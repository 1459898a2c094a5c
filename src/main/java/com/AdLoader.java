package com;

import android.content.Context;

import java.util.concurrent.Future;

/** Builds the script bridge a native ad is rendered by: on the main thread, ready once its page has loaded. */
public class AdLoader {

    public Future<BridgeInterface> loadBridge(final Context context, final AppConfig version, final String url) {
        final SettableFuture<BridgeInterface> future = new SettableFuture<BridgeInterface>();
        MainThread.handler.post(new Runnable() {
            @Override
            public void run() {
                final WebViewBridge bridge = new WebViewBridge(context, version);
                bridge.registerCallback(new BridgeInterface.Callback() {
                    @Override
                    public void onComplete() {
                        future.set(bridge);
                    }
                });
                bridge.navigate(url);
            }
        });
        return future;
    }
}
