package com;

import android.content.Context;
import android.view.MotionEvent;

/** Collects the touches on an ad and gives the signals string sent with its requests and clicks. */
public interface ClientDelegate {
    void onTouchEvent(MotionEvent event);

    void forwardMotion(int x, int y, int action);

    String resolveLabel(Context context);

    String resolveLabelFor(Context context, String url);
}
