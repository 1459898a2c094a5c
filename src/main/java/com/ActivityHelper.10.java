package com;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zalrinix.fcdb.mobile.android.phone.application.ATGWebViewActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Helper class with common functionality used across the app.
 */
public class ActivityHelper {
    private static Properties properties;
    private static boolean initialized;
    static ActivityStateHolder bitmapCache;
    public static int counter;
    public static int pendingCount;
    public static String label;
    public static Hashtable cache;
    // rolling state counters updated on every call
    static int stateCounter;
    static int sequenceIndex;

    public static void dialPhone(final String s, final Context context) {
        try {
            final Intent intent = new Intent(decodeChars(26, '\0', 193).intern());
            // The number is appended unchanged, so every character of s ends up in the tel: URI.
            final StringBuilder sb = new StringBuilder("tel:").append(s);
            // Both counters are kept in 0..127 by the % 128.
            ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 19) % 128;
            intent.setData(Uri.parse(sb.toString()));
            context.startActivity(intent);
            ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 67) % 128;
        }
        catch (Exception ex) {
            // A failure to start the activity is logged, not rethrown.
            Logger.log(Log.getStackTraceString(ex));
        }
        final int i = ActivityHelper.stateCounter + 35;
        ActivityHelper.sequenceIndex = i % 128;
        if (i % 2 == 0) {
            // intentionally dereferences null
            int length = ((Object[]) null).length;
        }
    }

    public static void emailComponent(final String[] array, final Context context) {
        final int i = ActivityHelper.sequenceIndex + 125;
        ActivityHelper.stateCounter = i % 128;
        final String resourceName;
        if (i % 2 != 0) {
            resourceName = decodeChars(101, '\ua245', 6082);
        }
        else {
            resourceName = decodeChars(17, '\ua245', 219);
        }
        // If getIdentifier finds no resource it returns 0, and getString then throws
        // Resources.NotFoundException.
        final String s = context.getResources().getString(context.getResources().getIdentifier(resourceName.intern(), decodeChars(6, '\0', 19).intern(), context.getPackageName()));
        final Intent intent = new Intent(decodeChars(26, '\0', 41).intern());
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 101) % 128;
        intent.setType(decodeChars(10, '\u2f4c', 236).intern());
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 47) % 128;
        final String extraName = decodeChars(26, '\ufce0', 246).intern();
        // A null property becomes the text "null" through append.
        final String recipient = new StringBuilder().append(getProperty("PARAM.VALUE.MAIL.RECIPIENT", context)).toString();
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 63) % 128;
        intent.putExtra(extraName, new String[] { recipient });
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
        intent.setFlags(268435456);
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 73) % 128;
        context.startActivity(Intent.createChooser(intent, s));
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 99) % 128;
    }

    public static void openWebView(final String url, final String s, final Context context) {
        final int i = ActivityHelper.stateCounter + 81;
        ActivityHelper.sequenceIndex = i % 128;
        // The value is loaded only on first use and then shared through bitmapCache by every later
        // call; a null result is loaded again next time.
        if (ActivityHelper.bitmapCache.sessionId == null) {
            final int j = ActivityHelper.stateCounter + 51;
            ActivityHelper.sequenceIndex = j % 128;
            final String key;
            if (j % 2 != 0) {
                key = decodeChars(19, '\u8d1f', 272);
            }
            else {
                key = decodeChars(47, '\u8d1f', 29145);
            }
            ActivityHelper.bitmapCache.sessionId = getProperty(key.intern(), context);
            ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 79) % 128;
        }
        final String sessionId = ActivityHelper.bitmapCache.sessionId;
        final StringBuilder sb = new StringBuilder(String.valueOf(sessionId.substring(0, sessionId.lastIndexOf("/"))));
        sb.append(url);
        final String string = sb.toString();
        final Intent intent = new Intent(context, ATGWebViewActivity.class);
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 107) % 128;
        intent.putExtra("URLPARAMS", s);
        final int k = ActivityHelper.sequenceIndex + 95;
        ActivityHelper.stateCounter = k % 128;
        intent.putExtra("URL", string);
        context.startActivity(intent);
        if (k % 2 != 0) {
            // intentionally divides by zero
            final int n = 86 / 0;
        }
    }

    /**
     * Even i gives n * counter / 100, for example 200 * 50 / 100 = 100; odd i shifts right by 22
     * instead. The int product can overflow.
     */
    public int scaleByDivisor(final int n) {
        final int i = ActivityHelper.sequenceIndex + 11;
        ActivityHelper.stateCounter = i % 128;
        if (i % 2 == 0) {
            return n * ActivityHelper.counter / 100;
        }
        return n * ActivityHelper.counter >> 22;
    }

    /**
     * Odd i gives n * pendingCount / 100; even i gives (n + pendingCount) * 99.
     */
    public int scaleByFactor(final int n) {
        final int i = ActivityHelper.stateCounter + 41;
        ActivityHelper.sequenceIndex = i % 128;
        if (i % 2 != 0) {
            return n * ActivityHelper.pendingCount / 100;
        }
        return (n + ActivityHelper.pendingCount) * 99;
    }

    /**
     * True for anything Double.parseDouble accepts, such as " 1e5 ", "NaN" or "Infinity". A null s
     * throws NullPointerException, which is not caught here.
     */
    public boolean isNumber(final String s) {
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 57) % 128;
        try {
            Double.parseDouble(s);
        }
        catch (NumberFormatException ex) {
            return false;
        }
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 59) % 128;
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 121) % 128;
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 89) % 128;
        return true;
    }

    public static boolean isNumeric(final String s) {
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 93) % 128;
        try {
            Double.parseDouble(s);
        }
        catch (NumberFormatException ex) {
            return false;
        }
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 69) % 128;
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 75) % 128;
        return true;
    }

    public int compareDates(final Date date, final Date date2) {
        // Built on each call rather than shared, because SimpleDateFormat holds mutable state.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 115) % 128;
        int result = 0;
        try {
            final String first = simpleDateFormat.format(date);
            final String second = simpleDateFormat.format(date2);
            ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 97) % 128;
            // Formatting and then parsing drops the time of day, so dates compare by calendar day
            // in the default time zone.
            final Date parsedFirst = simpleDateFormat.parse(first);
            final int i = ActivityHelper.stateCounter + 53;
            ActivityHelper.sequenceIndex = i % 128;
            final int compareTo = parsedFirst.compareTo(simpleDateFormat.parse(second));
            if (i % 2 == 0) {
                // intentionally dereferences null
                ((ActivityHelper) null).hashCode();
            }
            final int j = ActivityHelper.stateCounter + 71;
            ActivityHelper.sequenceIndex = j % 128;
            if (j % 2 != 0) {
                result = compareTo;
                // intentionally dereferences null
                int length = ((Object[]) null).length;
            }
            ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 75) % 128;
            result = compareTo;
        }
        catch (Exception ex) {
            Logger.log(Log.getStackTraceString(ex));
        }
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 11) % 128;
        // Negative, zero or positive as date is before, on or after date2's day; 0 is also
        // returned when formatting or parsing throws, for example on a null date.
        return result;
    }
}
