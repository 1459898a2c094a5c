package com;

import android.content.Context;

/**
 * Every getter builds a fresh BitmapLoader and returns its loadRawBytes result for a name and type
 * pair; some pairs depend on the counter parity.
 */
public class DialogText {
    // Rolling counters advanced on every lookup; their parity picks the branch taken.
    private static int state = 1;
    /**
     * Both stay within 0 to 127 because every update is a small non-negative sum taken mod 128.
     * Being static, the branch one getter takes depends on which getters ran before.
     */
    private static int counter = 0;

    public static int getLocationSetting(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        // From the initial state 1, counter becomes 60 and state then (60 + 117) % 128 = 49.
        counter = (state + 59) % 128;
        int value = loader.loadRawBytes("location", decodeString(6, '\ua181', 109).intern());
        state = (counter + 117) % 128;
        return value;
    }

    public static int getAugmentedRealitySetting(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        counter = (state + 21) % 128;
        int value = loader.loadRawBytes("augmentedreality", decodeString(6, '\ua181', 109).intern());
        state = (counter + 97) % 128;
        return value;
    }

    public static int getPreferenceValue(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        counter = (state + 15) % 128;
        String name = decodeString(9, '\ubc49', 135).intern();
        String type = decodeString(6, '\ua181', 109);
        counter = (state + 43) % 128;
        int value = loader.loadRawBytes(name, type.intern());
        counter = (state + 89) % 128;
        return value;
    }

    public static int getNearMeSetting(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        // Only state changes here, so with counter still 0, next is 51 and the odd path returns.
        state = (counter + 37) % 128;
        int value = loader.loadRawBytes("nearme", decodeString(6, '\ua181', 109).intern());
        int next = counter + 51;
        state = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        // Fails on purpose with a NullPointerException when the counter comes out even.
        int length = ((Object[]) null).length;
        return value;
    }

    public static int getKeyedPreference(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        int next = state + 79;
        counter = next % 128;
        int typeLength = 6;
        String name;
        // The odd path also raises the first decodeString argument for type from 6 to 85.
        if (next % 2 != 0) {
            name = decodeString(6, '\0', 16364).intern();
            typeLength = 85;
        } else {
            name = decodeString(6, '\0', 144).intern();
        }
        String type = decodeString(typeLength, '\ua181', 109);
        int value = loader.loadRawBytes(name, type.intern());
        counter = (state + 21) % 128;
        return value;
    }

    public static int getCompoundSetting(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        int next = counter + 37;
        state = next % 128;
        String name = decodeString(13, '\0', 150).intern();
        String type;
        // The parity of counter + 37 chooses between two type strings for the same name.
        if (next % 2 != 0) {
            type = decodeString(6, '\ua181', 109);
        } else {
            type = decodeString(3, '\ua181', 50);
        }
        int value = loader.loadRawBytes(name, type.intern());
        state = (counter + 19) % 128;
        return value;
    }

    public static int getDerivedSetting(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        int next = state + 35;
        counter = next % 128;
        String name = decodeString(5, '\0', 163).intern();
        String type;
        if (next % 2 != 0) {
            type = decodeString(101, '\ua181', 54);
        } else {
            type = decodeString(6, '\ua181', 109);
        }
        int value = loader.loadRawBytes(name, type.intern());
        next = counter + 107;
        state = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        // Fails on purpose with an ArithmeticException when the counter comes out even.
        int trap = 44 / 0;
        return value;
    }

    public static int getEmailBody(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        int next = counter + 21;
        state = next % 128;
        // Both paths look up "Email_Body"; only the type string differs with parity.
        if (next % 2 == 0) {
            return loader.loadRawBytes("Email_Body", decodeString(6, '\ua181', 94).intern());
        }
        return loader.loadRawBytes("Email_Body", decodeString(6, '\ua181', 109).intern());
    }

    public static int getEmailSubject(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        counter = (state + 19) % 128;
        int value = loader.loadRawBytes("Email_Subject", decodeString(6, '\ua181', 109).intern());
        // From the initial state 1, next is 88, which is even, so the value is returned.
        int next = state + 87;
        counter = next % 128;
        if (next % 2 != 0) {
            // Fails on purpose with an ArithmeticException when the counter comes out odd.
            int trap = 45 / 0;
            return value;
        }
        return value;
    }

    public static int getEmailSend(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        int next = counter + 7;
        state = next % 128;
        if (next % 2 != 0) {
            return loader.loadRawBytes("Email_Send", decodeString(6, '\ua181', 109).intern());
        }
        return loader.loadRawBytes("Email_Send", decodeString(6, '\ua181', 82).intern());
    }
}
