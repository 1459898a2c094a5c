/*
 * Splits the comma-separated package list, asks the package manager about each trimmed name and
 * joins the installed ones back with commas in input order; a null list gives an empty string.
 */
package com;

import android.content.Context;
import android.content.pm.PackageManager;

/** Which of a comma-separated list of packages are installed, as a comma-separated list. */
final class FeatureLoader {
    private FeatureLoader() {
    }

    static String lookup(Context context, String packages, String url) {
        if (packages == null) {
            return "";
        }
        PackageManager pm = context.getPackageManager();
        StringBuilder installed = new StringBuilder();
        // Example: " a, ,b" splits into " a", " " and "b"; after trimming, the blank entry is
        // skipped and only "a" and "b" are looked up.
        for (String name : packages.split(",")) {
            String pkg = name.trim();
            if (pkg.isEmpty()) {
                continue;
            }
            try {
                // NameNotFoundException means the package is absent, so it is left out of the
                // result.
                pm.getPackageInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            if (installed.length() > 0) {
                installed.append(',');
            }
            installed.append(pkg);
        }
        return installed.toString();
    }
}
