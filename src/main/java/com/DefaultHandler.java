/*
 * Renders a non-native ad response on a worker thread. The page is loaded into the ad's web view
 * on the main thread, and the worker blocks on a lock until the view reports ready, the work is
 * cancelled, or a minute passes. The result is then posted to the callback on the main thread: the
 * original response when the page became ready, or the same response with an error code.
 */
package com;

import android.content.Context;

import com.google.android.gms.internal.gv;

/**
 * Renders a non-native ad response: the ad's page is loaded into its web view and the response is
 * delivered once the page is ready. A mediated response would be fetched from an ad network, which
 * is not rebuilt here: like the ad server's stand-in (LocationBuilder) it ends as "no fill".
 */
final class DefaultHandler extends InterruptibleWorker implements ClickOwner.Callback {
    /**
     * One minute.
     */
    private static final long TIMEOUT_MS = 60000L;
    private static final int NETWORK_ERROR = 2;
    /**
     * Guards ready and cancelled, which the main thread sets and the worker reads.
     */
    private final Object lock = new Object();
    private final AdResponse2.ResponseParams params;
    private final gv view;
    private final RequestHandlerFactory.Callback callback;
    private boolean ready;
    private boolean cancelled;

    DefaultHandler(Context context, AdResponse2.ResponseParams params, gv view, RemoteAuthService adapters,
            RequestHandlerFactory.Callback callback) {
        this.params = params;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onExecute() {
        // A response with the enabled flag, or one with no view, ends at once as no fill.
        if (params.data.enabled || view == null) {
            deliver(LocationBuilder.ERROR_NO_FILL);
            return;
        }
        // Web views must be used on the main thread, so the load is posted there.
        MainThread.handler.post(this::loadPage);
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        synchronized (lock) {
            try {
                // The loop re-checks the flags after spurious wakeups and recomputes the time
                // left; Math.max keeps the wait at 1 ms or more, since wait(0) would block with no
                // time limit.
                while (!ready && !cancelled && System.currentTimeMillis() < end) {
                    lock.wait(Math.max(1L, end - System.currentTimeMillis()));
                }
            } catch (InterruptedException e) {
                // An interrupt counts as a cancel.
                cancelled = true;
            }
            if (cancelled) {
                // A cancelled load delivers nothing.
                return;
            }
        }
        // -2 is the value deliver takes to mean the page is ready; a timeout gives NETWORK_ERROR.
        deliver(ready ? -2 : NETWORK_ERROR);
    }

    private void loadPage() {
        view.ॱॱ().setReadyListener(this);
        view.loadDataWithBaseURL(params.data.key, params.data.label, "text/html", "UTF-8", null);
    }

    @Override
    public void onWebViewReady(gv webView) {
        synchronized (lock) {
            ready = true;
            // Wakes the waiting worker so it does not sit out the rest of the minute.
            lock.notifyAll();
        }
    }

    @Override
    public void onCancel() {
        synchronized (lock) {
            cancelled = true;
            lock.notifyAll();
        }
    }

    private void deliver(int errorCode) {
        // Only the error case builds new params; the success case hands back the original ones
        // unchanged.
        AdResponse2 response = errorCode == -2
                ? new AdResponse2(params, view, null, null, null, null, null)
                : new AdResponse2(withError(errorCode), view, null, null, null, null, null);
        MainThread.handler.post(() -> callback.onComplete(response));
    }

    private AdResponse2.ResponseParams withError(int errorCode) {
        // A copy of the params in which only the error code changes.
        return new AdResponse2.ResponseParams(params.request, params.data, params.size, params.mediation,
                errorCode, params.loadTime, params.ttl, params.rawJson);
    }
}
