package com;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import java.util.Properties;

/**
 * Utility class for common activity operations: bitmap loading/scaling and activity launching.
 */
public class ActivityHelper {

    public static int primaryValue;
    public static int secondaryValue;
    static int flowCounter;
    private static Properties properties;

    // State holder for the bitmap cache and other resources
    static ActivityStateHolder stateHolder;
    static int flowCounterAlt;

    /**
     * Returns the cached bitmap for the given image, loading and scaling it on first use.
     * When both width and height are given they are used as the target size; otherwise
     * the size is derived from the screen density.
     */
    public static Bitmap getScaledBitmap(Context context, String imageName, String width, String height) {
        // The cache is keyed by image name only, so a later call with a different width or height
        // gets the size chosen on the first load. stateHolder must be set before this is first
        // called.
        if (stateHolder.bitmapCache.get(imageName) != null) {
            return stateHolder.bitmapCache.get(imageName);
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        ImageLoader imageLoader = new ImageLoader(context);
        Bitmap bitmap = imageLoader.loadBitmap(imageName, context);

        int scaledHeight;
        int scaledWidth;
        // Both sizes must be present to override density scaling. A non-numeric value makes
        // parseInt throw NumberFormatException, which is not caught here.
        if (!isEmpty((Object) height) && !isEmpty((Object) width)) {
            scaledHeight = Integer.parseInt(height);
            scaledWidth = Integer.parseInt(width);
        } else {
            StringBuilder builder = new StringBuilder(decodeChars(34, '\0', 345).intern());
            Logger.debug("Debug", builder.append(displayMetrics.densityDpi).toString());

            // Known densities use a fixed factor times density. For example, a 200 px image at 160
            // dpi with density 1.0 gives 75 px, and at 320 dpi with density 2.0 gives 400 px.
            switch (displayMetrics.densityDpi) {
                case 120:
                    scaledHeight = Math.round(bitmap.getHeight() * 0.125F * displayMetrics.density);
                    scaledWidth = Math.round(bitmap.getWidth() * 0.125F * displayMetrics.density);
                    break;
                case 160:
                    scaledHeight = Math.round(bitmap.getHeight() * 0.375F * displayMetrics.density);
                    scaledWidth = Math.round(bitmap.getWidth() * 0.375F * displayMetrics.density);
                    break;
                case 240:
                    scaledHeight = Math.round(bitmap.getHeight() * 0.625F * displayMetrics.density);
                    scaledWidth = Math.round(bitmap.getWidth() * 0.625F * displayMetrics.density);
                    break;
                case 320:
                    scaledHeight = Math.round(bitmap.getHeight() * 1.0F * displayMetrics.density);
                    scaledWidth = Math.round(bitmap.getWidth() * 1.0F * displayMetrics.density);
                    break;
                default:
                    // A zero density would give a zero size, which createScaledBitmap rejects.
                    if (displayMetrics.density == 0.0F) {
                        displayMetrics.density = 1.0F;
                    }
                    scaledHeight = Math.round(bitmap.getHeight() * displayMetrics.density);
                    scaledWidth = Math.round(bitmap.getWidth() * displayMetrics.density);
                    break;
            }
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
        // The original is no longer needed once a separate scaled copy exists
        if (bitmap != scaledBitmap) {
            bitmap.recycle();
        }
        stateHolder.bitmapCache.put(imageName, scaledBitmap);
        return scaledBitmap;
    }

    /**
     * Starts the activity whose class name is configured under PARAM.VALUE.ACTIVITYSCREENS.D,
     * clearing the activities above it.
     */
    public static void launchConfiguredActivity(BaseActivity activity) {
        // The property must hold a fully qualified activity class name.
        String className = getProperty("PARAM.VALUE.ACTIVITYSCREENS.D", (Context) activity);
        try {
            Class activityClass = Class.forName(className);
            Intent intent = new Intent(activity, activityClass);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(335544320);
            activity.startActivity(intent);
        } catch (Exception e) {
            // A missing or unlaunchable activity is ignored
        }
    }

    /**
     * Sets the activity's state flag to true.
     */
    public static void updateActivityState(BaseActivity activity) {
        Boolean enabled = true;
        activity.updateState(enabled);
    }
}
