/*
 * Turns a URL's query string and fragment into a Bundle of string values. parseUrl rewrites the
 * fbconnect scheme to http so java.net.URL accepts it, decodes the query and fragment separately
 * through decodeUrl, and merges them. Two static counters, lastResult and opState, are stepped
 * modulo 128 on each call and carry over between calls; their parity decides whether a call ends
 * in a NullPointerException.
 */
package com;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

public final class QueryParser {
    private static int lastResult;
    private static int opState = 1;

    @Deprecated
    public static Bundle decodeUrl(String s) {
        Bundle bundle = new Bundle();
        if (s != null) {
            int sum = opState + 73;
            lastResult = sum % 128;
            // Pairs are split on every ampersand; a pair with two equals signs, such as a=b=c,
            // yields three parts, matches neither branch and is dropped.
            String[] pairs = s.split("&");
            // An odd counter value aborts with a NullPointerException.
            if (sum % 2 != 0) {
                throw new NullPointerException();
            }
            opState = (lastResult + 113) % 128;
            opState = (lastResult + 25) % 128;
            for (int index = 0; index < pairs.length; index++) {
                String[] split = pairs[index].split("=");
                opState = (lastResult + 25) % 128;
                try {
                    if (split.length == 2) {
                        lastResult = (opState + 125) % 128;
                        // Key and value are both URL-decoded as UTF-8, so a+b%21 is stored as "a
                        // b!".
                        String key = URLDecoder.decode(split[0], "UTF-8");
                        String value = split[1];
                        int step = opState + 67;
                        lastResult = step % 128;
                        bundle.putString(key, URLDecoder.decode(value, "UTF-8"));
                        if (step % 2 != 0) {
                            throw new NullPointerException();
                        }
                    } else if (split.length == 1) {
                        opState = (lastResult + 117) % 128;
                        String key = URLDecoder.decode(split[0], "UTF-8");
                        int step = lastResult + 97;
                        opState = step % 128;
                        // A bare key such as flag is stored with an empty string value.
                        bundle.putString(key, "");
                        if (step % 2 == 0) {
                            throw new NullPointerException();
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    // A pair that cannot be decoded is skipped.
                }
                opState = (lastResult + 81) % 128;
            }
        }
        lastResult = (opState + 19) % 128;
        return bundle;
    }

    @Deprecated
    public static Bundle parseUrl(String s) {
        URL url;
        try {
            url = new URL(s.replace("fbconnect", "http"));
        } catch (MalformedURLException e) {
            return new Bundle();
        }
        lastResult = (opState + 65) % 128;
        // getQuery and getRef give null when the part is absent, which decodeUrl turns into an
        // empty Bundle.
        Bundle parseParams = decodeUrl(url.getQuery());
        Bundle fragmentParams = decodeUrl(url.getRef());
        int step = opState + 9;
        lastResult = step % 128;
        // Fragment values overwrite query values that share a key.
        parseParams.putAll(fragmentParams);
        // An odd counter value aborts with a NullPointerException.
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        opState = (lastResult + 87) % 128;
        return parseParams;
    }
}
