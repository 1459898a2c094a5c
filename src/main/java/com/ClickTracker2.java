package com;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

/** Session of the ad SDK: its id and start time, reported with every request. */
public final class ClickTracker2 {
    private final String sessionId;
    private final long startTime = SystemClock.elapsedRealtime();

    public ClickTracker2(String sessionId) {
        this.sessionId = sessionId;
    }

    public Bundle getBundle(Context context, String requestId) {
        Bundle bundle = new Bundle();
        bundle.putString("session_id", sessionId);
        bundle.putString("request_id", requestId);
        bundle.putLong("start_time", startTime);
        bundle.putLong("current_time", SystemClock.elapsedRealtime());
        return bundle;
    }
}
