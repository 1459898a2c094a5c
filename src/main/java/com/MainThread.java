/*
 * Offers a handler bound to the main looper, a check for running on that looper, and a device id
 * made by MD5-hashing the Android ID into upper-case hex.
 */
package com;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/** Main-thread handler and the hashed device id that test-device lists hold. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Upper-case MD5 hex of the value, or null when no MD5 provider exists. */
    public static String getProperty(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, and a null value throws
            // NullPointerException here.
            byte[] hash = digest.digest(value.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff makes each byte non-negative so it prints as exactly two hex
                // digits, for example -1 becomes FF; the 16-byte digest yields 32 characters.
                sb.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String getProcessName(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // When no Android ID is available, the emulator tag is returned in place of a hash.
        return id == null ? AdRequest2.EMULATOR_TAG : getProperty(id);
    }
}
