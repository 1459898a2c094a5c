package com;

import android.os.Bundle;
import android.os.SystemClock;

/** One ad request's record: its id, tag, and when it was sent and shown. */
public final class FontEntry {
    private final Object lock = new Object();
    private final String requestId;
    private final String tag;
    private long requestTime = -1;
    private long impressionTime = -1;

    public FontEntry(String requestId, String tag) {
        this.requestId = requestId;
        this.tag = tag;
    }

    public void store(ParcelableRequest request) {
        synchronized (lock) {
            requestTime = SystemClock.elapsedRealtime();
        }
    }

    /** Marks the impression of the stored request. */
    public void cursor() {
        synchronized (lock) {
            if (requestTime != -1) {
                impressionTime = SystemClock.elapsedRealtime();
            }
        }
    }

    public Bundle toBundle() {
        synchronized (lock) {
            Bundle bundle = new Bundle();
            bundle.putString("request_id", requestId);
            bundle.putString("tag", tag);
            bundle.putLong("request_time", requestTime);
            bundle.putLong("impression_time", impressionTime);
            return bundle;
        }
    }
}
