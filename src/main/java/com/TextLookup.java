/*
 * Counts touch-downs on an ad view and keeps the last position and action of any event. On request
 * it returns version;touches;x;y;action as URL-safe Base64 without line breaks. The touch methods
 * and resolveLabelFor share these fields under the object's lock.
 */
package com;

import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;

/** The click-signals client of an ad view: notes the touches on it and gives them as the signals string. */
final class TextLookup implements ClientDelegate {
    private final String version;
    private int touches;
    private int lastX;
    private int lastY;
    private int lastAction;

    private TextLookup(String version) {
        this.version = version;
    }

    static ClientDelegate lookupText(String version, Context context) {
        return new TextLookup(version);
    }

    @Override
    public synchronized void onTouchEvent(MotionEvent event) {
        // Float coordinates are truncated to ints.
        forwardMotion((int) event.getX(), (int) event.getY(), event.getActionMasked());
    }

    @Override
    public synchronized void forwardMotion(int x, int y, int action) {
        if (action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN adds to the count, while every event updates the last position and
            // action.
            touches++;
        }
        lastX = x;
        lastY = y;
        lastAction = action;
    }

    @Override
    public String resolveLabel(Context context) {
        return resolveLabelFor(context, null);
    }

    @Override
    public synchronized String resolveLabelFor(Context context, String url) {
        // The context and url are not used. For example, version "v1", two touches and a last
        // ACTION_UP at (10, 20) give "v1;2;10;20;1" before encoding.
        String signals = version + ';' + touches + ';' + lastX + ';' + lastY + ';' + lastAction;
        // getBytes() uses the platform's default charset.
        return Base64.encodeToString(signals.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
