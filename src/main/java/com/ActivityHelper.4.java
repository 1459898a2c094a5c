package com;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

public class ActivityHelper {
    public static int counter;
    public static int pendingCount;
    private static int savedCount;
    public static Hashtable sharedTable;
    // sequenceIndex and stateCounter are control-flow counters; the branches that divide by zero
    // or dereference null throw on purpose when the counters take the matching parity.
    static int sequenceIndex;
    private static Properties properties;
    private static String localeTag;
    static SessionState sessionState;
    static int stateCounter;

    /**
     * Removes every key named in the summary list stored under listName from the headers table,
     * then clears nested lists reachable through the extras entry of the same name.
     */
    public static void clearCachedList(String listName, BaseActivity activity) {
        int i = sequenceIndex + 75;
        stateCounter = i % 128;
        // setConfig below writes this table back even when the summary has no list for listName.
        Hashtable hashtable = activity.getHeaders();
        ArrayList list = (ArrayList) activity.getSummary().get(listName);
        if (i % 2 != 0) {
            int trap = 63 / 0;
        }
        int i2 = stateCounter + 111;
        sequenceIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        // A missing summary list skips the removal loop but still reaches setConfig.
        if (list != null) {
            int i3 = stateCounter + 41;
            sequenceIndex = i3 % 128;
            Iterator iterator = list.iterator();
            if (i3 % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                stateCounter = (sequenceIndex + 71) % 128;
                hashtable.remove(key);
                sequenceIndex = (stateCounter + 113) % 128;
            }
        }
        activity.setConfig(hashtable);
        HashMap map = activity.getExtras();
        Object o = map.get(listName);
        int i4 = stateCounter + 59;
        sequenceIndex = i4 % 128;
        ArrayList list2 = (ArrayList) o;
        if (i4 % 2 == 0) {
            int trap = 65 / 0;
        }
        // No extras list under listName means no nested lists to clear.
        if (list2 == null) {
            stateCounter = (sequenceIndex + 53) % 128;
            return;
        }
        sequenceIndex = (stateCounter + 81) % 128;
        if (list2.size() > 0) {
            int i5 = sequenceIndex + 77;
            stateCounter = i5 % 128;
            removeCachedEntries(list2, activity);
            if (i5 % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        stateCounter = (sequenceIndex + 53) % 128;
    }

    /**
     * For each list name, moves keys whose header value fails isNonBlankString out of the headers
     * table into activity attributes. Each name must have an ArrayList in the summary, or
     * iterating a null entry throws NullPointerException.
     */
    public static void removeCachedEntries(ArrayList list, BaseActivity activity) {
        new ArrayList<>();
        Hashtable hashtable = activity.getHeaders();
        sequenceIndex = (stateCounter + 11) % 128;
        Iterator iterator = list.iterator();
        sequenceIndex = (stateCounter + 75) % 128;
        while (iterator.hasNext()) {
            String listName = (String) iterator.next();
            new ArrayList<>();
            HashMap map = activity.getSummary();
            sequenceIndex = (stateCounter + 45) % 128;
            Iterator keys = ((ArrayList) map.get(listName)).iterator();
            sequenceIndex = (stateCounter + 119) % 128;
            sequenceIndex = (stateCounter + 41) % 128;
            while (keys.hasNext()) {
                String key = (String) keys.next();
                sequenceIndex = (stateCounter + 41) % 128;
                if (!isNonBlankString((String) hashtable.get(key))) {
                    sequenceIndex = (stateCounter + 81) % 128;
                    // Read before the remove so the value survives the move; a key absent from the
                    // table passes null to putAttribute.
                    Object value = hashtable.get(key);
                    activity.putAttribute(key, value);
                    int i = stateCounter + 23;
                    sequenceIndex = i % 128;
                    hashtable.remove(key);
                    if (i % 2 == 0) {
                        int trap = 23 / 0;
                    }
                    stateCounter = (sequenceIndex + 61) % 128;
                }
            }
            sequenceIndex = (stateCounter + 57) % 128;
            // Written back after each list name, before recursing, so the nested call reads the
            // updated table.
            activity.setConfig(hashtable);
            Object o = activity.getExtras().get(listName);
            int i2 = stateCounter + 69;
            sequenceIndex = i2 % 128;
            ArrayList list2 = (ArrayList) o;
            if (i2 % 2 == 0) {
                int trap = 21 / 0;
            }
            // A name with no extras list is skipped, and the remaining names are still processed.
            if (list2 == null) {
                continue;
            }
            if (list2.size() > 0) {
                sequenceIndex = (stateCounter + 119) % 128;
                removeCachedEntries(list2, activity);
                stateCounter = (sequenceIndex + 113) % 128;
            }
        }
        stateCounter = (sequenceIndex + 75) % 128;
    }

    /**
     * Returns str unchanged if the loader cannot be built or the resource lookup throws.
     */
    public static String getLocalizedString(String str, Context context) {
        BitmapLoader bitmapLoader;
        try {
            bitmapLoader = new BitmapLoader(context);
        } catch (Exception e) {
            return str;
        }
        int i = sequenceIndex + 73;
        stateCounter = i % 128;
        String string;
        try {
            string = context.getString(i % 2 == 0
                    ? bitmapLoader.resolveResourceKind(str, decodeString(6, '\0', 19).intern())
                    : bitmapLoader.resolveResourceKind(str, decodeString(6, '\0', 13).intern()));
        } catch (Exception e) {
            return str;
        }
        sequenceIndex = (stateCounter + 123) % 128;
        return string;
    }

    /**
     * dp = px / density, e.g. 300 px at density 2.0 gives 150 dp. A null px throws on unboxing.
     */
    public static float convertPxToDp(Context context, Float px) {
        int i = sequenceIndex + 75;
        stateCounter = i % 128;
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float density = displayMetrics.density;
        float floatValue = px;
        if (i % 2 != 0) {
            int trap = 38 / 0;
        }
        stateCounter = (sequenceIndex + 117) % 128;
        stateCounter = (sequenceIndex + 85) % 128;
        return floatValue / density;
    }
}
