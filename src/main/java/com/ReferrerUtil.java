/*
 * Records an incoming referrer URL through ReferrerTracker.save under a name built by decode, then
 * reads its "conv" query parameter and, when that value is non-empty, caches the URL in paramCache
 * under it and saves it a second time. decode builds strings from byteData using offsets that
 * initConstants sets in the static initializer. The counters counter and stateIndex are shared
 * static state that nearly every step updates, and their parity decides whether a method throws.
 */
package com;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class ReferrerUtil {
    /**
     * Written only by setReferrer, while holding the class monitor.
     */
    private static String referrer;
    private static int counter = 1;
    /**
     * Keyed by the conv value, so a later URL with the same value replaces the earlier entry.
     */
    static Map<String, String> paramCache;
    private static short[] shortData;
    private static byte[] byteData;
    /**
     * shift, key and salt are offsets read by decode; initConstants sets them once.
     */
    private static int shift;
    private static int stateIndex;
    private static int key;
    private static int salt;

    public static void setReferrer(String referrer) {
        synchronized (ReferrerUtil.class) {
            ReferrerUtil.referrer = referrer;
        }
    }

    static {
        // This must run first, because decode reads byteData, key, shift and salt.
        initConstants();
        HashMap<String, String> map = new HashMap<>();
        int step = counter + 1;
        stateIndex = step % 128;
        paramCache = map;
        // With counter starting at 1, step is 52, which is even, so class loading does not throw.
        step = counter + 51;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }

    ReferrerUtil() {
    }

    // Rebuilds a string from the encoded table: each char is the previous one plus (entry ^ mask).
    private static String decode(byte mask, short step, int start, int size, int first) {
        StringBuilder builder = new StringBuilder();
        // With shift 81, size -62 gives 19 characters, -61 gives 20 and -64 gives 17. Only size
        // -82 makes length -1, and then the length is read from the table instead.
        int length = size + shift;
        boolean fromTable = length == -1;
        if (fromTable) {
            stateIndex = (counter + 65) % 128;
            counter = (stateIndex + 37) % 128;
            if (byteData != null) {
                stateIndex = (counter + 69) % 128;
                length = (byte) (byteData[key + start] + shift);
            } else {
                length = (short) (shortData[key + start] + shift);
            }
        }

        // A length of zero or less leaves the builder empty, so decode returns an empty string.
        if (length > 0) {
            stateIndex = (counter + 107) % 128;
            int pos = start + length - 2 + key + (fromTable ? 1 : 0);
            // The first character comes from the arguments alone. Each later one is read backwards
            // from pos, one table entry per character.
            char c = (char) (first + salt);
            builder.append(c);
            for (int n = 1; n < length; n++) {
                short delta;
                if (byteData != null) {
                    delta = (byte) (byteData[pos] + step);
                } else {
                    delta = (short) (shortData[pos] + step);
                }
                pos--;
                // Char arithmetic wraps at 16 bits, so negative deltas step the code point down.
                c += delta ^ mask;
                builder.append(c);
            }
        }

        String result = builder.toString();
        int check = stateIndex + 91;
        counter = check % 128;
        // decode throws whenever stateIndex + 91 is even.
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    static void cacheParam(Context context, String referrerUrl) {
        counter = (stateIndex + 119) % 128;
        String paramName = extractParam(referrerUrl, "conv");
        if (paramName != null) {
            stateIndex = (counter + 93) % 128;
            // A parameter that is present but empty is neither cached nor saved.
            if (paramName.length() > 0) {
                stateIndex = (counter + 37) % 128;
                paramCache.put(paramName, referrerUrl);
                counter = (stateIndex + 65) % 128;
                // intern returns the pooled instance, so equal names share one String object.
                String storeName = decode((byte) 111, (short) 119, 1425851482, -62, 1032430766).intern();
                stateIndex = (counter + 7) % 128;
                ReferrerTracker.save(context, storeName, paramName, referrerUrl);
                counter = (stateIndex + 45) % 128;
            }
        }

        int check = stateIndex + 101;
        counter = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
    }

    private static void initConstants() {
        salt = -1032430663;
        shift = 81;
        byteData = new byte[]{60, 86, 71, 60, 74, 72, 86, 54, 86, 71, 62, 92, 72, 68, 68, 61, 85, 80, 60, -9, -21, 37, -8, -21, 25, -9, 37, 5, 36, -16, 30, 27, -17, -12, 38, 31, -21, 26, 116, 66, 46, 61, 68, 43, 38, 41, 3, 42, 55, 116, 62, 42, 46, 0, 0, 0};
        key = -1425851463;
    }

    // With no name given, returns the url itself, or null when it is empty.
    static String extractParam(String url, String name) {
        int check = stateIndex + 93;
        counter = check % 128;
        // With a null name, a null url fails at url.length().
        if (name == null) {
            check = counter + 15;
            stateIndex = check % 128;
            if (check % 2 != 0) {
                url.length();
                throw new NullPointerException();
            }
            if (url.length() > 0) {
                check = stateIndex + 67;
                counter = check % 128;
                if (check % 2 == 0) {
                    throw new NullPointerException();
                }
                counter = (stateIndex + 81) % 128;
            } else {
                stateIndex = (counter + 125) % 128;
                url = null;
            }
            counter = (stateIndex + 119) % 128;
            return url;
        }

        StringBuilder builder = new StringBuilder();
        check = stateIndex + 97;
        counter = check % 128;
        // The url is appended to a decoded prefix before parsing, so Uri sees a full URI rather
        // than a bare query string.
        builder.append(decode((byte) -12, (short) -54, 1425851500, -64, 1032430767).intern());
        builder.append(url);
        if (check % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }

        counter = (stateIndex + 25) % 128;
        // Android's getQueryParameter returns null when the name is absent, and cacheParam then
        // skips caching.
        String queryParameter = Uri.parse(builder.toString()).getQueryParameter(name);
        check = stateIndex + 37;
        counter = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
        return queryParameter;
    }

    public static void storeReferrer(Context context, String referrerUrl) {
        counter = (stateIndex + 97) % 128;
        String storeName = decode((byte) 126, (short) 55, 1425851463, -61, 1032430766);
        int check = counter + 65;
        stateIndex = check % 128;
        // The full URL is saved under the fixed key "referrer" first. cacheParam then records it
        // again under its conv value, if there is one.
        ReferrerTracker.save(context, storeName.intern(), "referrer", referrerUrl);
        cacheParam(context, referrerUrl);
        if (check % 2 != 0) {
            throw new NullPointerException();
        }
    }
}
