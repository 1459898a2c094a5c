package com;

import android.content.Context;
import android.view.MotionEvent;

/** Notes where the user last touched the ad's view. */
final class TouchTracker {
    private final Context context;
    private float lastX;
    private float lastY;
    private int touches;
    private String url;

    TouchTracker(Context context) {
        this.context = context;
    }

    /** The url of the ad now shown, for the touches that follow. */
    void dispatch(String url) {
        this.url = url;
    }

    void handleTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touches++;
            lastX = event.getX();
            lastY = event.getY();
        }
    }
}
