package com;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Static holder for language state; applyLanguage fills session.keys, labels and options, and sets
 * ActivityStateHolder.counter and label. session must be set before the call.
 */
public class ActivityHelper {

    public static int pendingCount;
    public static Hashtable cache;
    static ActivityStateHolder session;
    static int stateCounter;
    static int sequenceIndex;
    public static String label;

    // Loads the configured language list, picks the selected entry (stored under "defaultLang"),
    // makes it the default locale and loads the localized language names.
    public static void applyLanguage(Context ctx)
    {
        int seq = stateCounter + 0x35;
        sequenceIndex = seq % 128;
        ActivityStateHolder s = session;
        String strLanguageListName = getProperty("PARAM.VALUE.LANGLISTVALUE", ctx);
        seq = stateCounter + 0x69;
        sequenceIndex = seq % 128;
        int nameLength;
        int nameKey;
        if (seq % 2 == 0) {
            // The comma-separated list keeps its entries untrimmed until the loop further down. A
            // value made only of commas splits to zero entries, which is why later steps check
            // count > 0.
            s.keys = strLanguageListName.split(",");
            nameLength = 14;
            nameKey = 163;
        } else {
            s.keys = strLanguageListName.split(",");
            nameLength = 28;
            nameKey = 17567;
        }

        SharedPreferences prefs = ctx.getSharedPreferences(decodeChars(nameLength, '\0', nameKey).intern(), 0);
        seq = stateCounter + 9;
        sequenceIndex = seq % 128;
        int count;
        boolean hasStored;
        if (seq % 2 == 0) {
            count = session.keys.length;
            hasStored = prefs.contains("defaultLang");
        } else {
            ActivityStateHolder holder = session;
            count = holder.keys.length;
            hasStored = prefs.contains("defaultLang");
            int trap = ((Object[]) null).length;
        }
        int index;

        // On first run, the position of PARAM.DEFAULT.LANG in the key list is stored under
        // "defaultLang". Later runs read that stored index instead. With an empty list, index 0 is
        // stored.
        if (!hasStored)
        {
            String strDefaultLang = getProperty("PARAM.DEFAULT.LANG", ctx);

            if (count > 0)
            {
                seq = sequenceIndex + 19;
                stateCounter = seq % 128;
                index = seq % 2 == 0 ? 1 : 0;
                while (index < count) {
                    if (session.keys[index].equals(strDefaultLang)) {
                        stateCounter = (sequenceIndex + 0x1F) % 128;
                        break;
                    }
                    index++;
                    stateCounter = (sequenceIndex + 3) % 128;
                }
            }
            else
            {
                index = 0;
            }

            SharedPreferences.Editor edit = prefs.edit();
            sequenceIndex = (stateCounter + 0x29) % 128;
            edit.putInt("defaultLang", index);
            // commit() writes synchronously, so the index is persisted before the locale is
            // applied.
            edit.commit();

            stateCounter = (sequenceIndex + 0x43) % 128;
            sequenceIndex = (stateCounter + 0xF) % 128;
        }
        else {
            // The stored index is used as is and must still fall inside the current key list.
            index = prefs.getInt("defaultLang", 0);
            stateCounter = (sequenceIndex + 0x39) % 128;
        }

        if (!session.keys[index].equalsIgnoreCase("DEFAULT"))
        {
            seq = sequenceIndex + 0x61;
            stateCounter = seq % 128;
            Locale[] locales;
            int i;
            if (seq % 2 == 0) {
                locales = Locale.getAvailableLocales();
                i = 1;
            } else {
                locales = Locale.getAvailableLocales();
                i = 0;
            }
            while (i < locales.length) {
                String strLanguage = locales[i].getLanguage();
                ActivityStateHolder holder = session;
                stateCounter = (sequenceIndex + 0x6D) % 128;
                if (strLanguage.contains(holder.keys[index])) {
                    stateCounter = (sequenceIndex + 107) % 128;
                    break;
                }
                i++;
                sequenceIndex = (stateCounter + 73) % 128;
            }
        }

        ActivityStateHolder.counter = index;
        ActivityStateHolder current = session;
        sequenceIndex = (stateCounter + 75) % 128;
        String strKey = current.keys[index];

        Locale locale;
        // A key of "DEFAULT", in any letter case, restores ActivityStateHolder.locale as the
        // process default.
        if ("DEFAULT".equalsIgnoreCase(strKey)) {
            sequenceIndex = (stateCounter + 0x2F) % 128;
            Locale.setDefault(ActivityStateHolder.locale);
            locale = Locale.getDefault();
            stateCounter = (sequenceIndex + 111) % 128;
        } else {
            // Any other key is taken as a language code, for example "fr" gives new Locale("fr").
            locale = new Locale(session.keys[index]);
            seq = stateCounter + 0x2D;
            sequenceIndex = seq % 128;
            if (seq % 2 == 0) {
                Locale.setDefault(locale);
            } else {
                Locale.setDefault(locale);
                ((ActivityHelper) null).superHashCode();
            }
        }

        // The configuration is updated before the language list is read below, so labels and
        // options come from the resources of the chosen language.
        Configuration config = ctx.getResources().getConfiguration();
        config.locale = locale;
        seq = stateCounter + 35;
        sequenceIndex = seq % 128;
        if (seq % 2 != 0) {
            ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
            int trap = 75 / 0;
        } else {
            ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
        }
        label = Locale.getDefault().getLanguage();
        stateCounter = (sequenceIndex + 0x73) % 128;

        s = session;
        String strLanguageList = ctx.getResources().getString(DialogText.getLanguageListId(ctx));
        seq = stateCounter + 7;
        sequenceIndex = seq % 128;
        if (seq % 2 == 0) {
            s.labels = strLanguageList.split(",");
        } else {
            s.labels = strLanguageList.split(",");
            ((ActivityHelper) null).superHashCode();
        }

        if (count > 0)
        {
            sequenceIndex = (stateCounter + 0x47) % 128;
            for (int i = 0; i < count; i++) {
                try {
                    String[] keys = session.keys;
                    // Trimming happens only after the selection above. An entry " en" therefore
                    // does not match a default of "en" there, but does become "en" here.
                    String strValue = new String(session.keys[i].trim().getBytes(), "UTF-8");
                    sequenceIndex = (stateCounter + 43) % 128;
                    keys[i] = strValue;
                    sequenceIndex = (stateCounter + 0x27) % 128;
                }
                catch (UnsupportedEncodingException e)
                {
                    // If re-encoding fails, the key is left untrimmed and the loop carries on.
                    Logger.error(Log.getStackTraceString(e));
                }
                sequenceIndex = (stateCounter + 0x6D) % 128;
            }
        }

        // options[i] is the string resource named by keys[i]. getIdentifier returns 0 for an
        // unknown name, and getString then throws Resources.NotFoundException.
        session.options = new String[count];
        if (count > 0) {
            stateCounter = (sequenceIndex + 65) % 128;
            stateCounter = (sequenceIndex + 0x1B) % 128;
            int i = 0;
            while (i < count)
            {
                String[] options = session.options;
                Resources res = ctx.getResources();
                seq = sequenceIndex + 0x3D;
                stateCounter = seq % 128;
                Resources lookupRes;
                String[] keys;
                if (seq % 2 == 0) {
                    lookupRes = ctx.getResources();
                    keys = session.keys;
                    int trap = ((Object[]) null).length;
                } else {
                    lookupRes = ctx.getResources();
                    keys = session.keys;
                }
                String resourceKey = keys[i];
                String resourceType = decodeChars(6, '\0', 19);
                stateCounter = (sequenceIndex + 0x3F) % 128;
                String strName = res.getString(lookupRes.getIdentifier(resourceKey, resourceType.intern(), ctx.getPackageName()));
                seq = sequenceIndex + 0x65;
                stateCounter = seq % 128;
                if (seq % 2 == 0) {
                    options[i] = strName;
                    i += 30;
                    continue;
                }
                options[i] = strName;
                i++;
            }
        }

        sequenceIndex = (stateCounter + 0x3F) % 128;
    }
}
