/*
 * Reads the app's own manifest data through PackageManager: one helper tests whether a package
 * holds a permission, and the other scans the app's declared activities for one whose
 * configChanges include every flag in AD_CONFIG_CHANGES. Both methods are static and keep no
 * state.
 */
package com;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Checks of the app's manifest that an ad needs. */
final class PackageUtils {
    // keyboard|keyboardHidden|orientation|screenLayout|uiMode|screenSize|smallestScreenSize
    private static final int AD_CONFIG_CHANGES = ActivityInfo.CONFIG_KEYBOARD | ActivityInfo.CONFIG_KEYBOARD_HIDDEN
            | ActivityInfo.CONFIG_ORIENTATION | ActivityInfo.CONFIG_SCREEN_LAYOUT | ActivityInfo.CONFIG_UI_MODE
            | ActivityInfo.CONFIG_SCREEN_SIZE | ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE;

    private PackageUtils() {
    }

    /**
     * PackageManager.checkPermission takes the permission first and the package second, the
     * reverse of this method's parameter order.
     */
    static boolean hasPermission(PackageManager manager, String packageName, String permission) {
        return manager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when some activity of the app handles all the config changes an ad overlay needs. */
    static boolean canHandleConfigChanges(Context context) {
        PackageInfo info;
        try {
            // GET_ACTIVITIES is needed here, since without it info.activities is not filled in.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (info.activities == null) {
            return false;
        }
        for (ActivityInfo activity : info.activities) {
            // Every required bit must be set: an activity declaring only orientation|screenSize
            // masks to a smaller value than AD_CONFIG_CHANGES and does not count.
            if ((activity.configChanges & AD_CONFIG_CHANGES) == AD_CONFIG_CHANGES) {
                return true;
            }
        }
        return false;
    }
}
