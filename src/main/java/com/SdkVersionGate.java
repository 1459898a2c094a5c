package com;

import android.os.Build;

public final class SdkVersionGate {

    /** Device runs API level 16 or higher. */
    public static boolean isModernRelease() {
        return isSdkAtLeast(16);
    }

    /** Device runs API level 13 or higher. */
    public static boolean isNewerRelease() {
        return isSdkAtLeast(13);
    }

    /** Device runs API level 11 or higher. */
    public static boolean isLegacyRelease() {
        return isSdkAtLeast(11);
    }

    /** Device runs API level 14 or higher. */
    public static boolean isPreviousRelease() {
        return isSdkAtLeast(14);
    }

    /** Device runs API level 19 or higher. */
    public static boolean isBaseRelease() {
        return isSdkAtLeast(19);
    }

    /**
     * Each wrapper returns true when the device API level is at least the level in its comment;
     * the wrapper names do not follow level order.
     */
    private static boolean isSdkAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
