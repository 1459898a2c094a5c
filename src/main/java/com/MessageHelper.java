/*
 * Logs a warning and, when a frame is given, adds a box of the requested size holding centred red
 * text on black inside a red holder.
 */
package com;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Shows an ad set-up problem in the ad's frame and logs it. */
final class MessageHelper {
    private MessageHelper() {
    }

    static void show(ViewGroup frame, ParcelableEntry size, String text, String logText) {
        LogHelper.logWarnText(logText);
        // The warning is already logged before this check, so a null frame still records it.
        if (frame == null) {
            return;
        }
        TextView view = new TextView(frame.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(Color.RED);
        view.setBackgroundColor(Color.BLACK);
        FrameLayout holder = new FrameLayout(frame.getContext());
        holder.setBackgroundColor(Color.RED);
        // The text view is 2 pixels smaller than the holder in each dimension, so a strip of the
        // red holder stays visible beside it.
        holder.addView(view, size.width - 2, size.height - 2);
        frame.addView(holder, size.width, size.height);
    }
}
