/*
 * Reads "width" and "height" from the command's parameters and applies them to the ad web view's
 * layout params, creating new params if the view has none. A missing or non-integer value logs a
 * warning and leaves the view unchanged.
 */
package com;

import android.view.ViewGroup;

import com.google.android.gms.internal.gv;

import java.util.Map;

/** The ad's resize command: gives the ad web view the width and height the command names. */
final class VideoActionHandler {
    private final gv view;
    private final Map<String, String> params;

    VideoActionHandler(gv view, Map<String, String> params) {
        this.view = view;
        this.params = params;
    }

    void execute() {
        int width;
        int height;
        try {
            // parseInt throws NumberFormatException for a missing key, since the map then returns
            // null, so that case takes the warning path too.
            width = Integer.parseInt(params.get("width"));
            height = Integer.parseInt(params.get("height"));
        } catch (NumberFormatException e) {
            LogHelper.logWarnText("Invalid width or height for resize.");
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            return;
        }
        layoutParams.width = width;
        layoutParams.height = height;
        // Setting the same params object again is what makes the view request a new layout at the
        // changed size.
        view.setLayoutParams(layoutParams);
    }
}
