package com;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHelper {
    // Control-flow state, rewritten on every path; some parities lead to deliberate runtime exceptions.
    static int branchCounter;
    static int branchSeed;
    public static int sharedCount;
    public static Hashtable sharedTable;
    private static final byte[] encodedBytes;
    private static boolean sharedFlag;
    public static String sharedText;

    /**
     * Resolves the id registered under the given key and looks it up in the content view,
     * then in the attribute views, the open dialogs and finally the view table.
     */
    public static View findViewByKey(String s, BaseActivity activity) {
        int seed = branchSeed;
        // This equals seed + 87, so a seed of 0 gives 87, which is odd and skips the branch below.
        int next = (seed ^ 0x58) + ((seed & 0x58) << 1) - 1;
        branchCounter = next % 128;
        Hashtable ids = activity.getSettings();
        if (next % 2 == 0) {
            ids.get(s);
            ((ActivityHelper) null).superHashCode();
        }
        // A key with no registered id falls through to return null without searching any view.
        if (ids.get(s) != null) {
            // The registered value must be an Integer; anything else throws ClassCastException.
            int id = (Integer) ids.get(s);
            View contentView = activity.getContentView();
            next = branchCounter + 12 - 1;
            branchSeed = next % 128;
            View found = contentView.findViewById(id);
            // The search order is content view, then attribute views, then queued dialogs, then
            // the view table; the first hit stops the search.
            if (found == null) {
                next = branchSeed + 60 - 1;
                branchCounter = next % 128;
                Hashtable attributes = activity.getAttributes2();
                Enumeration attributeKeys = attributes.keys();
                if (next % 2 == 0) {
                    int zero = 49 / 0;
                }
                while (attributeKeys.hasMoreElements()) {
                    // Every attribute value is cast to View, so this table must hold only views.
                    Object candidate = attributes.get(attributeKeys.nextElement());
                    int state = branchCounter;
                    int low = state & 0x3b;
                    int high = state ^ 0x3b | low;
                    // This reduces to state + 59, so a state of 0 gives 59, which is then stored
                    // modulo 128.
                    next = ((low | high) << 1) - (high ^ low);
                    branchSeed = next % 128;
                    found = ((View) candidate).findViewById(id);
                    state = branchSeed;
                    low = state & 0x19;
                    // This reduces to state + 25, so a state of 59 becomes 84.
                    next = low - ~-(-(state ^ 0x19 | low)) - 1;
                    branchCounter = next % 128;
                    if (found != null) {
                        int sum = branchCounter + 79 - 1;
                        next = ((sum | 0xffffffff) << 1) - ~sum;
                        branchSeed = next % 128;
                        break;
                    }
                }
                // The queue size is read once, before the dialog loop starts.
                int size = activity.getQueue().size();
                int state = branchCounter;
                int shifted = (state ^ 0x6b | state & 0x6b) << 1;
                int negated = -(~state & 0x6b | state & ~0x6b);
                next = (shifted & negated) + (negated | shifted);
                branchSeed = next % 128;
                int index = 0;
                while (found == null && index < size) {
                    // Queue entries are cast to Dialog.
                    Dialog dialog = (Dialog) activity.getQueue().get(index);
                    state = branchCounter;
                    int low = state & 5;
                    int high = state ^ 5 | low;
                    next = ((low | high) << 1) - (high ^ low);
                    branchSeed = next % 128;
                    found = dialog.findViewById(id);
                    if (found == null) {
                        // advances index by one
                        int doubled = (index ^ 0x1a | index & 0x1a) << 1;
                        int negatedIndex = -(~index & 0x1a | index & ~0x1a);
                        int sum = (doubled ^ negatedIndex) + ((negatedIndex & doubled) << 1);
                        int adjusted = (sum ^ 0xffffffe8) + ((sum & ~0x17) << 1);
                        // Worked from index 0: sum is 0 + 26 = 26, adjusted subtracts 24 to give
                        // 2, and this line subtracts 1 more, so index becomes 1.
                        index = ((adjusted | 0xffffffff) << 1) - ~adjusted;
                        state = branchCounter;
                        low = state & 0x3b;
                        high = state ^ 0x3b | low;
                        next = ((low | high) << 1) - (high ^ low);
                        branchSeed = next % 128;
                    } else {
                        state = branchCounter;
                        next = ((state | 0x65) << 1) - (state ^ 0x65);
                        branchSeed = next % 128;
                    }
                }
                if (found == null) {
                    state = branchCounter;
                    next = (state & 3) + (state | 3);
                    branchSeed = next % 128;
                    Hashtable views = activity.getViewTable();
                    Enumeration viewKeys = views.keys();
                    if (next % 2 != 0) {
                        ((ActivityHelper) null).superHashCode();
                    }
                    next = branchCounter + 54 - 1;
                    branchSeed = next % 128;
                    while (viewKeys.hasMoreElements()) {
                        View candidate = (View) views.get(viewKeys.nextElement());
                        next = branchCounter + 110 - 0 - 1;
                        branchSeed = next % 128;
                        found = candidate.findViewById(id);
                        if (found != null) {
                            state = branchCounter;
                            int shiftedState = (state ^ 0x5d | state & 0x5d) << 1;
                            int negatedState = -(~state & 0x5d | state & ~0x5d);
                            next = ((shiftedState | negatedState) << 1) - (negatedState ^ shiftedState);
                            branchSeed = next % 128;
                            break;
                        }
                    }
                }
            }
            int state = branchCounter;
            int low = state & 5;
            next = low + (state ^ 5 | low);
            branchSeed = next % 128;
            return found;
        }
        int sum = branchCounter + 51 - 1;
        // This equals sum - 1, that is branchCounter + 49; the value stays non-negative, so the
        // modulo below lands in 0..127.
        next = ~sum + ((sum & ~0) << 1);
        branchSeed = next % 128;
        if (next % 2 != 0) {
            ((ActivityHelper) null).superHashCode();
        }
        return null;
    }

    /**
     * Appends s to the activity's record list and hands the same list to setEntries; an ArrayList
     * keeps duplicates, so adding the same text twice stores it twice.
     */
    public static void addRecord(String s, BaseActivity activity) {
        int state = branchCounter;
        int next = (state ^ 0x5c) + ((state & 0x5c) << 1) + 0 - 1;
        branchSeed = next % 128;
        ArrayList list = activity.getRecords2();
        list.add(s);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        activity.setEntries(list);
        state = branchCounter;
        int low = state & 0x63;
        // This reduces to state + 99.
        next = ((state ^ 0x63 | low) << 1) - ~-((state | 0x63) & ~low) - 1;
        branchSeed = next % 128;
    }

    /**
     * Returns the first "e" string when the mode in M[0] is not 1, and null when the mode is 1 and
     * LV1[7] is non-empty; otherwise returns a string resource looked up by name. Any missing or
     * mistyped JSON key is logged and yields null.
     */
    public static String parseResponseText(JSONObject object, Context context) {
        int seed = branchSeed;
        int next = (seed & 0x5d) + (seed | 0x5d);
        branchCounter = next % 128;
        try {
            JSONArray jsonArray = object.getJSONArray("M");
            int mode = jsonArray.getInt(0);
            seed = branchSeed;
            int low = seed & 0x39;
            next = ((seed | 0x39) & ~low) + (low << 1);
            branchCounter = next % 128;
            if (mode != 1) {
                int state = branchCounter;
                next = ((state | 0x41) << 1) - (state ^ 0x41);
                branchSeed = next % 128;
                // An odd counter reads element 4 of "M" and an even one reads element 2; either
                // element must hold an "e" array, and its first entry is returned.
                String string = (next % 2 != 0 ? jsonArray.getJSONObject(4) : jsonArray.getJSONObject(2))
                        .getJSONArray("e").getString(0);
                seed = branchSeed;
                low = seed & 0x13;
                int high = seed ^ 0x13 | low;
                next = (low & high) + (high | low);
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    ((ActivityHelper) null).superHashCode();
                }
                return string;
            }
            if (object.getJSONArray("LV1").getJSONArray(7).length() != 0) {
                seed = branchSeed;
                int high = seed | 0x2d;
                next = (high << 1) - ~-(~(seed & 0x2d) & high) - 1;
                branchCounter = next % 128;
                return null;
            }
            seed = branchSeed;
            next = (seed ^ 0x57) - ~((seed & 0x57) << 1) - 1;
            branchCounter = next % 128;
            Resources resources = context.getResources();
            Resources resources1 = context.getResources();
            seed = branchSeed;
            int sum = seed + 17 - 1;
            next = ~sum + ((sum & ~0) << 1);
            branchCounter = next % 128;
            String name = decodeString(16, '\0', 25).intern();
            seed = branchSeed;
            low = seed & 0x4f;
            next = low + (seed ^ 0x4f | low);
            branchCounter = next % 128;
            String type;
            if (next % 2 == 0) {
                type = decodeString(6, '\0', 61).intern();
            } else {
                type = decodeString(6, '\0', 19).intern();
            }
            // If no resource matches, getIdentifier returns 0 and getString throws
            // Resources.NotFoundException, which the JSONException handler does not catch.
            String string = resources.getString(resources1.getIdentifier(name, type, context.getPackageName()));
            sum = branchCounter + 6;
            next = ~sum + ((sum & ~0) << 1);
            branchSeed = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return string;
        } catch (JSONException e) {
            Logger.log(Log.getStackTraceString(e));
            return null;
        }
    }
}
