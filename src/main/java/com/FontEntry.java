/*
 * Keeps one ad request's timings and flags behind a single lock, so setters on any thread and
 * toBundle see one consistent record. Times come from SystemClock.elapsedRealtime. Each stage is
 * stamped only after the one before it: request, then impression, then close. toBundle copies
 * every field under fixed keys.
 */
package com;

import android.os.Bundle;
import android.os.SystemClock;

/** One ad request's record: its id, tag, and when it was sent and shown. */
public final class FontEntry {
    private final Object lock = new Object();
    private final String requestId;
    private final String tag;
    /**
     * -1 marks a time that has not been recorded yet; toBundle passes it on unchanged.
     */
    private long requestTime = -1;
    private long impressionTime = -1;
    private long closeTime = -1;
    private long loadTime = -1;
    private long renderTime = -1;
    private boolean interstitial;
    private boolean mediated;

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
            // An impression before any stored request is ignored, which leaves impressionTime at
            // -1.
            if (requestTime != -1) {
                impressionTime = SystemClock.elapsedRealtime();
            }
        }
    }

    /**
     * Overloaded with setState(boolean): this long form sets the load time, while the boolean form
     * sets the interstitial flag.
     */
    public void setState(long loadTime) {
        synchronized (lock) {
            this.loadTime = loadTime;
        }
    }

    public void setRenderTime(long renderTime) {
        synchronized (lock) {
            this.renderTime = renderTime;
        }
    }

    public void setState(boolean interstitial) {
        synchronized (lock) {
            this.interstitial = interstitial;
        }
    }

    public void setAutoplay(boolean mediated) {
        synchronized (lock) {
            this.mediated = mediated;
        }
    }

    /** Marks when the shown ad was closed. */
    public void onResume() {
        synchronized (lock) {
            // A close before any impression is ignored, so closeTime is never set while
            // impressionTime is still -1.
            if (impressionTime != -1) {
                closeTime = SystemClock.elapsedRealtime();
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
            bundle.putLong("close_time", closeTime);
            bundle.putLong("load_time", loadTime);
            bundle.putLong("render_time", renderTime);
            bundle.putBoolean("interstitial", interstitial);
            bundle.putBoolean("mediated", mediated);
            return bundle;
        }
    }
}
