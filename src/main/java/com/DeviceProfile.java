/*
 * Reports whether the device counts as a phone or a tablet, judged by the screen layout size
 * class, and names a density bucket from an Activity's display metrics.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;

public class DeviceProfile {
    private Context context;

    public DeviceProfile(Context context) {

        try {
            this.context = context;

        } catch (IllegalArgumentException ex) {
            throw ex;
        }
    }

    /**
     * Uses the context stored at construction, so the result follows that context's configuration.
     */
    public String getDeviceType() {
        if (!isTablet(context)) {
            return "phone";
        }
        return "tablet";
    }

    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // The mask keeps only the size bits; large and xlarge both pass the comparison.
        int screenSize = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // Maps the display density to a resource bucket name; the context must be an Activity.
    public String getDensityBucket(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = ((Activity)context);
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        // Thresholds run in ascending order; for example, 160 dpi fails the first test and returns
        // "mdpi", while anything above 240 falls through to "drawable".
        if (displayMetrics.densityDpi <= 120) {
            return "ldpi";
        }
        if (displayMetrics.densityDpi <= 160) {
            return "mdpi";
        }
        if (displayMetrics.densityDpi <= 240) {
            return "hdpi";
        }
        return "drawable";
    }

}
