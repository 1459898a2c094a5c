/*
 * Marks the URL navigator pending on each touch and always returns false, so the touch is not
 * consumed and the view goes on with its own handling.
 */
package com;

import android.view.MotionEvent;
import android.view.View;

class TouchActionListener implements View.OnTouchListener {
    // Rolling counters stepped on every touch.
    private static int primaryState = 1;
    private static int secondaryState;
    final AdContainer adContainer;
    final UrlNavigator urlNavigator;

    TouchActionListener(AdContainer adContainer, UrlNavigator urlNavigator) {
        this.adContainer = adContainer;
        this.urlNavigator = urlNavigator;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int i = ((((primaryState ^ 51) | (primaryState & 51)) << 1) - (primaryState ^ 51)) % 128;
        secondaryState = i;
        // Both branches make the same call, so the counter's parity does not change the outcome.
        if (i % 2 == 0) {
            this.urlNavigator.markPending();
        } else {
            this.urlNavigator.markPending();
        }
        // Returning false leaves the event to the view's normal touch processing.
        return false;
    }
}
