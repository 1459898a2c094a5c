package com;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.Log;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Properties;


public class ActivityHelper {
    public static String label;
    public static int pendingCount = 0;
    private static boolean initialized = false;
    private static Properties properties = new Properties();
    static int sequenceIndex = 0;
    static int stateCounter = 0;

    public static int counter = 0;

    // Returns true when the value is null or holds only whitespace.
    public static boolean isNonBlankString(Object value) {
        // Converted first so the String cast below works; any other non-String type throws
        // ClassCastException.
        if (value instanceof SpannableStringBuilder) {
            value = value.toString();
        }
        if (value != null && ((String) value).trim().length() != 0) {
            return false;
        }
        return true;
    }

    public static boolean isRtlLanguage(Context context) {
        String[] rtlLanguageArray = getProperty(
                "PARAM.VALUE.RTLLANGUAGE", context).split(",");
        for (int i = 0, length = rtlLanguageArray.length; i < length; ++i) {
            if (context.getString(ResourceIdLookup.getLanguageId(context)).equals(rtlLanguageArray[i])) {
                return true;
            }
        }
        return false;
    }

    public static synchronized void loadProperties(Context context) {
        if (initialized) {
            return;
        }
        // The flag is set even when loading fails, so a failed load is never retried and every
        // later lookup returns an empty string.
        ByteArrayInputStream aosPropertiesStream = new ByteArrayInputStream(new BitmapLoader(context).loadStreamBytes(decodeString(16, '\0', 3).intern(), context));
        try {
            properties.load(aosPropertiesStream);
        } catch (IOException e) {
            Logger.devLog(Log.getStackTraceString(e));
        }
        initialized = true;
        loadScreenMetrics(context);
    }

    public static MleapDataTypeAbstract createDataType(String dataTypeId,
                                                       Context context) {
        MleapDataTypeAbstract rule = null;
        try {
            StringBuilder ruleClassPathKey = new StringBuilder(
                    "PARAM.MLEAPDATATYPE.IDENTIFIER.").append(dataTypeId);
            String ruleClassName = getProperty(ruleClassPathKey.toString(),
                    context);
            // A missing key gives an empty class name, which makes forName throw, so the method
            // returns null.
            rule = (MleapDataTypeAbstract) Class.forName(ruleClassName)
                    .newInstance();
        } catch (Exception e) {
            // the data type stays null when its class cannot be created
            rule = null;
        }
        return rule;
    }

    public static String getProperty(String key, Context context) {
        // Until properties load, every key reads as an empty string.
        if (properties.size() > 0) {
            return properties.getProperty(key, "");
        }
        return "";
    }

    public static String getActivityScreen(String key, Context context) {
        try {
            // An absent key yields an empty string; the DEFAULT entry is read only when the lookup
            // throws.
            key = "PARAM.VALUE.ACTIVITYSCREENS." + key;
            key = getProperty(key, context);
        } catch (Exception e) {
            return getProperty("PARAM.VALUE.ACTIVITYSCREENS.DEFAULT", context);
        }
        return key;
    }
}
