/*
 * Handles clicks on the reminder buttons that Week.createSlotRow builds. Each button carries a
 * TreeNode as its tag. The handler reads the node's slot date and compares it with the current
 * calendar date, using the outer screen's dd-MM-yyyy format. It then passes the node's date and
 * title to Week.openReminder, along with a flag string chosen by that comparison. The flag for the
 * other case comes from decodeText, which rebuilds a string from the static keyChars table.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.util.Log;
import android.view.View;

import com.TreeNode;
import com.Logger;

import java.text.ParseException;
import java.util.Date;

class Week$4 implements View.OnClickListener {
    /**
     * Source table for decodeText. Every window it copies must lie inside this array, or
     * System.arraycopy throws.
     */
    private static char[] keyChars = {};
    /**
     * The Week instance that created this listener. It supplies dateFormat, layoutScaler and
     * openReminder.
     */
    final Week outer;

    Week$4(Week this$0) {
        outer = this$0;
    }

    @Override
    public void onClick(View v) {
        // The tag is the child TreeNode that createSlotRow attached, so the cast holds only for
        // buttons built there.
        TreeNode cs = (TreeNode) v.getTag();
        String slotDate = cs.content;
        String rawDate = null;
        String normDate = null;
        try {
            // Parsing and then formatting again puts the slot text into the same form as the
            // formatted calendar date, so the equals test below compares like with like.
            Date date = outer.dateFormat.parse(slotDate);
            rawDate = outer.dateFormat.format(date);
            Date today = outer.layoutScaler.getCalendar().getTime();
            normDate = outer.dateFormat.format(today);
        } catch (ParseException e) {
            Logger.log(Log.getStackTraceString(e));
        }
        if (rawDate != null && rawDate.equals(normDate)) {
            outer.openReminder(cs.date, cs.title, "true");
        } else {
            outer.openReminder(cs.date, cs.title,
                    decodeText(true, new byte[] {}, new int[] {}).intern());
        }
    }

    /**
     * params holds start, length, shift and rotation, in that order. The method copies that window
     * of keyChars and may unpack it with mode. It then rotates it left by rotation, may reverse
     * it, and finally lowers every char by shift.
     */
    private static String decodeText(boolean reverse, byte[] mode,
            int[] params) {
        if (params.length < 4) return ""; // empty table: nothing to decode
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] key = new char[length];
        System.arraycopy(keyChars, start, key, 0, length);
        char[] decoded;
        if (mode != null) {
            decoded = new char[length];
            char previous = 0;
            for (int i = 0; i < length; i++) {
                // Each output char is twice its key char, plus one when mode[i] is 1, minus the
                // previous output char. previous starts at 0, so each char depends on all the
                // chars before it.
                if (mode[i] == 1) {
                    decoded[i] = (char) ((key[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((key[i] << 1) - previous);
                }
                previous = decoded[i];
            }
        } else {
            decoded = key;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // Left rotation: with length 5 and rotation 2, split is 3. copy[0..1] move to
            // positions 3..4 and copy[2..4] move to 0..2.
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = decoded[length - i - 1];
            }
        } else {
            result = decoded;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                result[i] -= params[2];
            }
        }
        return new String(result);
    }
}
