/*
 * Locates the Google Play services package through PackageManager and Context: an availability
 * check, a context and a Resources object for that package, and an error notification posted under
 * the app's own label. Every lookup turns NameNotFoundException into SERVICE_MISSING or null
 * instead of throwing, so callers must test the result.
 */
package com;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

/**
 * Checks for the Google Play services package and reaches its context and resources; each lookup
 * fails where the package is not installed.
 */
public final class PlayServicesUtil {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    private static final int NOTIFICATION_ID = 39789;
    static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    private static final String NOTIFICATION_CHANNEL_ID = "play_services_error";

    private PlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            // Only presence is tested: flags 0 asks for no extra data, and the package's version
            // or enabled state is not looked at.
            context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }

    public static Context getRemoteContext(Context context) {
        try {
            // CONTEXT_INCLUDE_CODE lets the returned context load the package's classes, and
            // CONTEXT_IGNORE_SECURITY allows that even though the package is not the app's own.
            return context.createPackageContext(GOOGLE_PLAY_SERVICES_PACKAGE,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Resources getRemoteResource(Context context) {
        try {
            return context.getPackageManager().getResourcesForApplication(GOOGLE_PLAY_SERVICES_PACKAGE);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Posts a notification under the app's name that Play services failed with the given status code. */
    public static void showErrorNotification(int statusCode, Activity activity) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(activity);
        // Android 8.0 and later drop notifications that have no channel, so the channel is created
        // first; creating it again with the same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    activity.getApplicationInfo().loadLabel(activity.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        Notification notification = builder
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setContentText(String.valueOf(statusCode))
                .setAutoCancel(true)
                .build();
        // A fixed id with no tag means each new error replaces the previous notification instead
        // of stacking beside it.
        manager.notify(NOTIFICATION_ID, notification);
    }
}
