package com;

import android.content.Context;
import android.content.res.Resources;

/** Screen measures of the device. */
final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Height of the system status bar in pixels, 0 when the platform does not give it. */
    static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
