package com;

import android.app.Activity;

/** The full-screen overlay an ad opens in its own activity. */
public final class AdOverlay {
    private final Activity activity;

    public AdOverlay(Activity activity) {
        this.activity = activity;
    }

    public void close() {
        activity.finish();
    }
}
