/*
 * Runs on a background thread started by the splash activity. It waits through
 * AtmLocations.pause(5), records an entry, opens MainMenu and finishes the splash activity. The
 * launch sits in a finally block, so an exception from the pause is only logged and the menu still
 * opens. If starting MainMenu throws, a toast with text from decodeString is shown instead, and
 * the splash activity is finished either way.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.content.Intent;

import com.Logger;
import com.AtmLocations;

class SplashScreen$2 extends Thread {
    /**
     * These static flags choose which index array decodeString reads; with the values set here,
     * the byte array is used.
     */
    private static boolean useByteIndices = true;
    private static int charOffset = 190;
    private static boolean useCharIndices = true;
    private static char[] charTable = {};
    final SplashScreen splashScreen;

    SplashScreen$2(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void run() {
        try {
            super.run();
            AtmLocations.pause(5);
        } catch (Exception e) {
            Logger.log("Debug", "" + e);
        } finally {
            AtmLocations.logEntry("5");
            try {
                Intent resultLoginActivity = new Intent(splashScreen,
                        MainMenu.class);
                resultLoginActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                splashScreen.startActivity(resultLoginActivity);
            } catch (Exception e) {
                AtmLocations.showToast(
                        splashScreen,
                        decodeString(127, null, null, new byte[]{}).intern());
            }
            // Runs after the launch attempt whether or not it threw, so the splash screen closes
            // even when the menu fails to open.
            splashScreen.finish();
        }
    }

    // Builds a string by reading the index array backwards and looking each entry up in the character table.
    private static String decodeString(int shift, char[] charIndices, int[] intIndices, byte[] byteIndices) {
        char[] table = charTable;
        int offset = charOffset;
        if (useByteIndices) {
            int length = byteIndices.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // Entries are read from the end, so with three indices result[0] comes from
                // byteIndices[2]. This branch adds shift to each index, while the other two
                // branches subtract it.
                result[index] = (char) (table[byteIndices[length - 1 - index] + shift] - offset);
            }
            return new String(result);
        }
        if (!useCharIndices) {
            int length = intIndices.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[intIndices[length - 1 - index] - shift] - offset);
            }
            return new String(result);
        }
        int length = charIndices.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[charIndices[length - 1 - index] - shift] - offset);
        }
        return new String(result);
    }
}
