/*
 * Holds static values that scanning code sets in one place and reads in another; no locking is
 * done, each setter overwrites the previous value, and each getter returns whatever was set last,
 * or null or 0 before any set.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.zalrinix.fcdb.mobile.android.qrworker.QRManager;

// Static state shared by QRHandler, QRManager and QRScanActivity.
public class ResourceHolder {
    // the broadcast to QRManager, with the action QRManager's filter decodes
    public static Intent intent = new Intent(QRManager.decodeString(new char[]{}).intern());

    private static int index;
    private static int count;
    private static Object storedObject;
    private static String name;
    private static Bitmap bitmap;
    private static String scanResult;
    private static Activity activity;

    public static void setIndex(int value) {
        index = value;
    }

    /**
     * Returns the value stored by setIndex; no separate height is kept.
     */
    public static int getHeight() {
        return index;
    }

    public static void setCount(int value) {
        count = value;
    }

    /**
     * Returns the value stored by setCount; no separate width is kept.
     */
    public static int getWidth() {
        return count;
    }

    public static void setStoredObject(Object object) {
        storedObject = object;
    }

    public static Object getStoredObject() {
        return storedObject;
    }

    public static void setName(String value) {
        name = value;
    }

    public static String getName() {
        return name;
    }

    public static void setBitmap(Bitmap value) {
        bitmap = value;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static void setScanResult(String value) {
        scanResult = value;
    }

    public static void setActivity(Activity value) {
        activity = value;
    }

    /**
     * The static field keeps the activity referenced until another value, or null, is set.
     */
    public static Activity getActivity() {
        return activity;
    }
}
