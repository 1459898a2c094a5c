/*
 * Holds five boolean device feature flags, filled in through the nested SettingsBuilder and turned
 * into a JSONObject by toJson. Some JSON keys and the error message are not literals: decodeString
 * rebuilds them at call time from slices of the static encodedData array. The static initializer
 * therefore has to run before toJson, and class loading makes sure it does. Built instances are
 * immutable, while the builder is mutable and returns itself from every setter so that calls can
 * be chained before build.
 */
package com;

import org.json.JSONException;
import org.json.JSONObject;

@RuntimeMarker
public class DeviceSettings {
    /**
     * This is the shared source for decodeString. The slices toJson asks for are [0,3), [3,15) and
     * [15,68), which together cover all 68 entries. A slice whose offset plus length runs past 68
     * makes arraycopy throw.
     */
    private static char[] encodedData;
    private final boolean calendarSync;
    private final boolean inlineVideo;
    private final boolean locationSharing;
    private final boolean notifications;
    private final boolean telephone;

    static {
        char[] charData = new char[68];
        charData[0] = '9';
        charData[1] = 'p';
        charData[2] = 'p';
        charData[3] = 135;
        charData[4] = 271;
        charData[5] = 270;
        charData[6] = 262;
        charData[7] = 263;
        charData[8] = 270;
        charData[9] = 268;
        charData[10] = 267;
        charData[11] = 262;
        charData[12] = 245;
        charData[13] = 247;
        charData[14] = 257;
        charData[15] = '2';
        charData[16] = 'd';
        charData[17] = 'k';
        charData[18] = 's';
        charData[19] = 'l';
        charData[20] = 'c';
        charData[21] = 'i';
        charData[22] = 'G';
        charData[23] = 'I';
        charData[24] = 'p';
        charData[25] = 'p';
        charData[26] = 'r';
        charData[27] = '[';
        charData[28] = '9';
        charData[29] = 'P';
        charData[30] = 'l';
        charData[31] = 'g';
        charData[32] = 'n';
        charData[33] = 'n';
        charData[34] = 'j';
        charData[35] = 'j';
        charData[36] = 'e';
        charData[37] = 'a';
        charData[38] = 'h';
        charData[39] = 'h';
        charData[40] = 'b';
        charData[41] = 'A';
        charData[42] = '2';
        charData[43] = 'F';
        charData[44] = 'E';
        charData[45] = 'I';
        charData[46] = 'O';
        charData[47] = '6';
        charData[48] = 'B';
        charData[49] = 'f';
        charData[50] = 'n';
        charData[51] = 'J';
        charData[52] = 'C';
        charData[53] = 'j';
        charData[54] = 'k';
        charData[55] = 'k';
        charData[56] = 'k';
        charData[57] = 'e';
        charData[58] = 'j';
        charData[59] = 'k';
        charData[60] = 'h';
        charData[61] = 'G';
        charData[62] = 'B';
        charData[63] = 'h';
        charData[64] = 'j';
        charData[65] = 'h';
        charData[66] = 'o';
        charData[67] = 'K';
        encodedData = charData;
    }


    /**
     * Copies the builder's current values into final fields, so setter calls made later on the
     * same builder do not change this instance.
     */
    private DeviceSettings(SettingsBuilder builder) {
        this.notifications = builder.notifications;
        this.telephone = builder.telephone;
        this.calendarSync = builder.calendarSync;
        this.locationSharing = builder.locationSharing;
        this.inlineVideo = builder.inlineVideo;
    }

    /**
     * Chains five put calls and interns the decoded keys. If a JSONException occurs, it logs and
     * returns null, so callers must handle a null result.
     */
    public JSONObject toJson() {
        try {
            return new JSONObject()
                .put(decodeString(false, new byte[]{1, 0, 0}, new int[]{0, 3, 0, 0}).intern(), notifications)
                .put("tel", telephone)
                .put("calendar", calendarSync)
                .put(decodeString(false, new byte[]{1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0}, new int[]{3, 12, 155, 4}).intern(), locationSharing)
                .put("inlineVideo", inlineVideo);
        } catch (JSONException e) {
            // Decoded with reverse set and no subtraction, from the 53 entries starting at offset
            // 15.
            String message = decodeString(true, new byte[]{0, 1, 1, 1, 0, 0, 0, 1, 0, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1}, new int[]{15, 53, 0, 13}).intern();
            LogHelper.logErrorWithCause(message, e);
            return null;
        }
    }

    // params: offset into encodedData, length, value subtracted from each char, rotation
    private static String decodeString(boolean reverse, byte[] flags, int[] params) {
        // The steps run in a fixed order: copy the slice, undo the flag-based differencing,
        // rotate, optionally reverse, then subtract params[2]. Reordering them would change the
        // output.
        int offset = params[0];
        int length = params[1];
        int rotation = params[3];
        char[] source = new char[length];
        System.arraycopy(encodedData, offset, source, 0, length);
        char[] decoded = source;
        // When flags is null this step is skipped and the copied slice is used as is. Otherwise
        // flags must have at least length entries.
        if (flags != null) {
            decoded = new char[length];
            char previous = 0;
            int index = 0;
            while (index < length) {
                if (flags[index] == 1) {
                    // Each output char is twice the source char, plus its flag bit, minus the
                    // previous output char. For example, source 10 with flag 1 and previous 0
                    // gives 21, then source 15 with flag 0 gives 30 - 21 = 9. Each value depends
                    // on the one before it, so the loop must run left to right.
                    decoded[index] = (char) (((source[index] << 1) + 1) - previous);
                } else {
                    decoded[index] = (char) ((source[index] << 1) - previous);
                }
                previous = decoded[index];
                index++;
            }
        }
        if (rotation > 0) {
            // A separate copy is needed because the two arraycopy calls would otherwise read
            // entries they had already overwritten.
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // This rotates left by rotation places. With length 12 and rotation 4, split is 8, so
            // copy[0..3] moves to positions 8..11 and copy[4..11] moves to 0..7. A rotation larger
            // than length makes split negative and arraycopy throws.
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] ordered = decoded;
        if (reverse) {
            ordered = new char[length];
            int index = 0;
            while (index < length) {
                ordered[index] = decoded[(length - index) - 1];
                index++;
            }
        }
        // The subtraction applies only when params[2] is positive; zero or a negative value leaves
        // the chars unchanged.
        if (params[2] > 0) {
            int index = 0;
            while (index < length) {
                ordered[index] = (char) (ordered[index] - params[2]);
                index++;
            }
        }
        return new String(ordered);
    }

    /**
     * Any flag that is never set stays false, the Java default for boolean fields.
     */
    public static final class SettingsBuilder {
        private boolean calendarSync;
        private boolean inlineVideo;
        private boolean locationSharing;
        private boolean notifications;
        private boolean telephone;

        public SettingsBuilder setNotifications(boolean value) {
            this.notifications = value;
            return this;
        }

        public SettingsBuilder setTelephone(boolean value) {
            this.telephone = value;
            return this;
        }

        public SettingsBuilder setCalendarSync(boolean value) {
            this.calendarSync = value;
            return this;
        }

        public SettingsBuilder setLocationSharing(boolean value) {
            this.locationSharing = value;
            return this;
        }

        public SettingsBuilder setInlineVideo(boolean value) {
            this.inlineVideo = value;
            return this;
        }

        /**
         * Each call creates a new, independent instance from the builder's current values, so one
         * builder can produce several settings objects.
         */
        public DeviceSettings build() {
            DeviceSettings ret = new DeviceSettings(this);
            return ret;
        }
    }
}
