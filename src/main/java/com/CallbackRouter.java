package com;

import android.os.Handler;
import android.os.Looper;

/** The ad manager's refresh scheduler: loads the held request again after a delay, unless paused or cancelled. */
final class CallbackRouter {
    private static final long DEFAULT_DELAY_MS = 60000L;
    private final AdContainer owner;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task = this::run;
    private ParcelableRequest pending;
    private long delayMs;
    private boolean scheduled;
    private boolean paused;

    CallbackRouter(AdContainer owner) {
        this.owner = owner;
    }

    /** Loads the request again after the delay; a refresh already scheduled stays as it is. */
    void scheduleRefresh(ParcelableRequest request, long delay) {
        if (scheduled) {
            return;
        }
        pending = request;
        delayMs = delay;
        scheduled = true;
        if (!paused) {
            handler.postDelayed(task, delay);
        }
    }

    /** Loads the request again after the default delay. */
    void dispatch(ParcelableRequest request) {
        scheduleRefresh(request, DEFAULT_DELAY_MS);
    }

    boolean hasPendingRefresh() {
        return scheduled;
    }

    /** Cancels the scheduled refresh. */
    void flush() {
        scheduled = false;
        handler.removeCallbacks(task);
    }

    /** Holds the scheduled refresh back until resume. */
    void clear() {
        paused = true;
        if (scheduled) {
            handler.removeCallbacks(task);
        }
    }

    void resume() {
        paused = false;
        if (scheduled) {
            scheduled = false;
            scheduleRefresh(pending, delayMs);
        }
    }

    private void run() {
        scheduled = false;
        owner.refreshView(pending);
    }
}
