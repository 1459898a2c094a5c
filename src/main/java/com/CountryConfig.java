/*
 * Picks a code string for the device's region from one of two lookup maps keyed by country, using
 * the default locale read once at class load and an optional country override stored in the app's
 * default shared preferences. The static initializer records the locale's country and language,
 * fills primaryCodes and secondaryCodes, and points activeCodes at primaryCodes. The public lookup
 * methods all hand a different map to resolveFromPrefs. Every method also advances the shared
 * static counters opCounter and opState, so the order of earlier calls decides which parity branch
 * a later call takes.
 */
package com;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CountryConfig {
    /**
     * Characters that decodeString reads at offset plus index; set by initTables before any
     * decoding.
     */
    private static char[] decodeTable;
    /**
     * Mixed into each decoded character together with the per-call key.
     */
    private static long decodeKey;
    /**
     * Both counters are always stored as a non-negative sum modulo 128, so they stay in the range
     * 0 to 127.
     */
    private static int opState = 0;
    private static int opCounter = 1;
    /**
     * Country of the default locale at class load, or an empty string when there is no default
     * locale; resolveFromPrefs uses it as the fallback map key.
     */
    private static final String country;
    /**
     * Language of the default locale; for Chinese the country is appended, so a locale zh_TW gives
     * a value that starts with zh and ends with TW, keeping the two Chinese regions apart.
     */
    private static final String language;
    private static final Map<String, String> primaryCodes;
    private static final Map<String, String> secondaryCodes;
    private static final Map<String, String> activeCodes;
    /**
     * Fixed-size list; getLanguageTag returns language only when it appears here.
     */
    private static final Collection<String> knownLanguages;

    // The opCounter/opState bookkeeping decides by parity whether some branches
    // throw (division by zero, null dereference) instead of continuing.
    static {
        // Must run first because the map entries below call decodeString, which reads decodeTable
        // and decodeKey.
        initTables();
        // Read only once, so a locale change while the process runs does not change country or
        // language.
        Locale systemLocale = Locale.getDefault();
        int step = opCounter + 39;
        opState = step % 128;
        String countryHint;
        if (systemLocale == null) {
            step = opCounter + 107;
            opState = step % 128;
            step = opState + 107;
            opCounter = step % 128;
            countryHint = "";
        } else {
            countryHint = systemLocale.getCountry();
            step = opState + 9;
            opCounter = step % 128;
        }
        country = countryHint;
        String languageHint;
        if (systemLocale != null) {
            languageHint = systemLocale.getLanguage();
            step = opState + 105;
            opCounter = step % 128;
        } else {
            step = opState + 27;
            opCounter = step % 128;
            if (step % 2 == 0) {
                int trap = 28 / 0;
            }
            languageHint = "";
        }
        if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(languageHint)) {
            StringBuilder builder = new StringBuilder();
            builder.append(languageHint);
            builder.append("");
            step = opState + 103;
            opCounter = step % 128;
            languageHint = builder.append(country).toString();
            if (step % 2 == 0) {
                int trap = 57 / 0;
            }
        }
        language = languageHint;
        // Several puts reuse the same key; HashMap.put replaces the earlier value, so only the
        // last value stored for each key survives.
        primaryCodes = new HashMap<>();
        primaryCodes.put("", decodeString(6, '\0', 72).intern());
        primaryCodes.put("", decodeString(6, '\0', 78).intern());
        primaryCodes.put("", decodeString(6, '\u1644', 84).intern());
        primaryCodes.put("", "");
        step = opState + 93;
        opCounter = step % 128;
        // Keys taken from Locale constants are two-letter ISO country codes, the same form that
        // Locale.getCountry returns for country.
        primaryCodes.put(Locale.CANADA.getCountry(), "");
        primaryCodes.put(Locale.CHINA.getCountry(), "");
        primaryCodes.put("", "");
        primaryCodes.put("", "");
        primaryCodes.put("", "");
        primaryCodes.put(Locale.FRANCE.getCountry(), "");
        step = opCounter + 115;
        opState = step % 128;
        primaryCodes.put(Locale.GERMANY.getCountry(), "");
        primaryCodes.put(decodeString(2, '\0', 90).intern(), "");
        primaryCodes.put("", "");
        primaryCodes.put("", "");
        primaryCodes.put("", "");
        primaryCodes.put(Locale.ITALY.getCountry(), "");
        String japanCountry = Locale.JAPAN.getCountry();
        step = opState + 109;
        opCounter = step % 128;
        primaryCodes.put(japanCountry, "");
        primaryCodes.put(Locale.KOREA.getCountry(), "");
        primaryCodes.put("", "");
        primaryCodes.put("", "");
        primaryCodes.put("", "");
        primaryCodes.put("", "");
        primaryCodes.put("", decodeString(2, '\0', 92).intern());
        step = opCounter + 5;
        opState = step % 128;
        primaryCodes.put("", decodeString(2, '\udbea', 94).intern());
        primaryCodes.put("", decodeString(2, '\0', 96).intern());
        primaryCodes.put("", decodeString(2, '\uac59', 98).intern());
        primaryCodes.put(Locale.TAIWAN.getCountry(), "");
        primaryCodes.put("", decodeString(6, '\0', 100).intern());
        primaryCodes.put(Locale.UK.getCountry(), "");
        // The US value is built with the same decodeString arguments as the default in
        // resolveFromPrefs, so US and unmapped countries resolve to the same string.
        primaryCodes.put(Locale.US.getCountry(), decodeString(3, '\u43ca', 26).intern());
        // Holds fewer countries than primaryCodes, so more inputs fall through to the default.
        secondaryCodes = new HashMap<>();
        secondaryCodes.put("", decodeString(6, '\0', 78).intern());
        step = opState + 57;
        opCounter = step % 128;
        secondaryCodes.put(Locale.CHINA.getCountry(), "");
        secondaryCodes.put(Locale.FRANCE.getCountry(), "");
        secondaryCodes.put(Locale.GERMANY.getCountry(), "");
        secondaryCodes.put(Locale.ITALY.getCountry(), "");
        secondaryCodes.put(Locale.JAPAN.getCountry(), "");
        secondaryCodes.put("", "");
        step = opCounter + 83;
        opState = step % 128;
        secondaryCodes.put("", decodeString(2, '\0', 96).intern());
        secondaryCodes.put(Locale.UK.getCountry(), "");
        secondaryCodes.put(Locale.US.getCountry(), decodeString(3, '\u43ca', 26).intern());
        // An alias of primaryCodes, not a copy, so lookupActive and lookupPrimary read the same
        // entries.
        activeCodes = primaryCodes;
        knownLanguages = Arrays.asList(new String[]{""});
        step = opCounter + 101;
        opState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Resolves against primaryCodes; which return path runs depends on the parity of opCounter at
     * call time.
     */
    public static String lookupPrimary(Context context) {
        int step = opCounter + 97;
        opState = step % 128;
        if (step % 2 == 0) {
            return resolveFromPrefs(primaryCodes, context);
        }
        String value = resolveFromPrefs(primaryCodes, context);
        int trap = 61 / 0;
        return value;
    }

    /**
     * Same resolution as lookupPrimary, over secondaryCodes.
     */
    public static String lookupSecondary(Context context) {
        int step = opState + 123;
        opCounter = step % 128;
        String value = resolveFromPrefs(secondaryCodes, context);
        step = opCounter + 59;
        opState = step % 128;
        return value;
    }

    /**
     * Resolves against activeCodes, which is primaryCodes.
     */
    public static String lookupActive(Context context) {
        int step = opState + 103;
        opCounter = step % 128;
        String value = resolveFromPrefs(activeCodes, context);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        step = opCounter + 5;
        opState = step % 128;
        if (step % 2 != 0) {
            int trap = 76 / 0;
        }
        return value;
    }

    /**
     * Resolution order is the stored override mapped through map, then the locale country mapped
     * through map, then the fixed default. For example, an override FR with an entry in map
     * returns that entry, while an override of "-" or one with no entry falls through to the
     * locale country. The context must be non-null for getDefaultSharedPreferences.
     */
    private static String resolveFromPrefs(Map<String, String> map, Context context) {
        int step = opState + 23;
        opCounter = step % 128;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String overrideKey = decodeString(26, '\0', 0);
        step = opCounter + 55;
        opState = step % 128;
        // A null default means an absent preference yields null, which skips the override branch.
        String override = prefs.getString(overrideKey.intern(), null);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // A stored non-empty value other than "-" overrides the locale country.
        if (override != null && override.length() > 0) {
            step = opCounter + 37;
            opState = step % 128;
            boolean isNone = "-".equals(override);
            if (step % 2 != 0) {
                ((CountryConfig) null).baseHashCode();
            }
            if (!isNone) {
                step = opCounter + 23;
                opState = step % 128;
                // An override with no map entry is not returned as it stands; control falls
                // through to the locale country.
                String mapped = map.get(override);
                if (mapped != null) {
                    step = opState + 87;
                    opCounter = step % 128;
                    if (step % 2 == 0) {
                        ((CountryConfig) null).baseHashCode();
                    }
                    step = opCounter + 7;
                    opState = step % 128;
                    return mapped;
                }
            }
        }
        String value = map.get(country);
        step = opCounter + 59;
        opState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // A country missing from map gets the default value, so the method never returns null.
        if (value == null) {
            value = decodeString(3, '\u43ca', 26).intern();
            step = opState + 117;
            opCounter = step % 128;
        } else {
            step = opCounter + 29;
            opState = step % 128;
        }
        step = opState + 73;
        opCounter = step % 128;
        return value;
    }

    /**
     * Returns true when the candidate starts with either of two decoded prefixes, trying the first
     * and then the second; the parity of step picks which decodeString arguments form the first
     * prefix. A null candidate throws NullPointerException at startsWith.
     */
    public static boolean startsWithMarker(String markerCandidate) {
        int step = opCounter + 71;
        opState = step % 128;
        boolean result = false;
        boolean hasPrefix;
        if (step % 2 != 0) {
            hasPrefix = markerCandidate.startsWith(decodeString(37, '\u987e', 42).intern());
        } else {
            hasPrefix = markerCandidate.startsWith(decodeString(23, '\u987e', 29).intern());
        }
        if (!hasPrefix) {
            step = opCounter + 61;
            opState = step % 128;
            String secondPrefix = decodeString(20, '\0', 52).intern();
            step = opState + 7;
            opCounter = step % 128;
            boolean startsWith = markerCandidate.startsWith(secondPrefix);
            if (step % 2 == 0) {
                ((CountryConfig) null).baseHashCode();
            }
            // Reaching the second prefix only happens when the first did not match, so a match on
            // either sets the single result flag.
            if (startsWith) {
                hasPrefix = true;
            } else {
                step = opState + 43;
                opCounter = step % 128;
            }
        }
        if (hasPrefix) {
            step = opCounter + 41;
            opState = step % 128;
            result = true;
        }
        step = opCounter + 47;
        opState = step % 128;
        return result;
    }

    /**
     * Returns the captured language, including the appended country for Chinese, only when
     * knownLanguages contains it, and an empty string otherwise.
     */
    public static String getLanguageTag() {
        int step = opState + 7;
        opCounter = step % 128;
        String tag;
        if (knownLanguages.contains(language)) {
            step = opCounter + 109;
            opState = step % 128;
            tag = language;
            step = opCounter + 15;
            opState = step % 128;
        } else {
            step = opState + 43;
            opCounter = step % 128;
            tag = "";
        }
        step = opState + 55;
        opCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return tag;
    }

    /**
     * Builds a string of the requested length one char at a time; the parity of the counter
     * chooses how each char is derived and how far the index moves.
     */
    private static String decodeString(int length, char key, int offset) {
        int step = opState + 121;
        opCounter = step % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            step = opCounter + 31;
            opState = step % 128;
            if (step % 2 == 0) {
                // Each char is decodeTable[offset + i] XOR (i * decodeKey) XOR key, cut to its low
                // 16 bits by the casts. At i = 0 the product is 0, so with key '\0' the first char
                // equals the table char unchanged.
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                index++;
            } else {
                chars[index] = (char) (int) (decodeTable[offset / index] + (index + decodeKey) ^ key);
                // A step of 59 ends the loop after this char for any length up to 59; unwritten
                // slots keep the default '\0'.
                index += 59;
            }
        }
        return new String(chars);
    }

    /**
     * Sets both decoding inputs; the static initializer calls it before its first decodeString
     * call.
     */
    static void initTables() {
        decodeTable = new char[]{};
        decodeKey = 2975027403193081516L;
    }

    /**
     * Delegates to Object.hashCode, since the class does not override it.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
