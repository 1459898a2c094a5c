/*
 * Rewrites ad click URIs by adding a signal value that a ClientDelegate supplies. filterUri is the
 * entry point: it passes the URI to resolveUri, which checks the host with isDoubleclickHost,
 * refuses URIs that already carry the signal, asks the delegate for the value, and then writes it
 * in with replaceParam (for the exact ad host) or appendParam (for any other host). Two static
 * counters are stepped modulo 128 on nearly every call, and their parity chooses between paired
 * branches, some of which throw. isAdHost and forwardTouch give callers a host check and a touch
 * pass-through to the same delegate.
 */
package com;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

public class AdBlockWebClient {
    // Obfuscation counters; their parity picks between equivalent or trapping branches.
    private static int tempState = 1;

    private static int opState = 0;

    /**
     * Source characters read by decodeString at a given offset and length.
     */
    private static char[] encodedChars = {};

    /**
     * Multiplied by the character index in decodeString; only the low 16 bits survive the cast to
     * char.
     */
    private static long decodeKey = 655562214724067737L;

    /**
     * Each name is decoded once here and interned, so later lookups reuse the same string objects.
     */
    private final String tagParam;
    private final String partnerParam;
    private final String adHost;
    private final String[] blockedHosts;
    private final ClientDelegate delegate;

    public AdBlockWebClient(ClientDelegate clientDelegate) {
        this.tagParam = decodeString(27, (char)0, 0).intern();
        this.partnerParam = decodeString(11, (char)0, 27).intern();
        this.adHost = "ad.doubleclick.net";
        // Suffixes for isAdHost; a leading dot means a bare domain without a subdomain does not
        // match.
        this.blockedHosts = new String[]{
            ".doubleclick.net",
            decodeString(21, (char)53823, 38).intern(),
            decodeString(22, (char)50211, 59).intern()
        };
        this.delegate = clientDelegate;
    }

    /**
     * Puts param=value& right after the first marker found, so the new pair comes before the
     * existing query. If neither marker is found, it falls back to Uri.Builder, which adds the
     * pair at the end of the query.
     */
    private Uri appendParam(Uri uri, String param, String value) {
        tempState = (opState + 27) % 128;
        String uriStr = uri.toString();
        tempState = (opState + 41) % 128;
        int queryIndex = uriStr.indexOf(decodeString(6, (char)0, 117).intern());
        int step = opState + 99;
        tempState = step % 128;
        // Example: opState 30 gives step 129, tempState 1; the step is odd, so this branch does
        // not throw.
        if (step % 2 == 0) {
            // trap branch
            throw new ArithmeticException("/ by zero");
        }
        // A second marker is searched for only when the first is missing.
        if (queryIndex == -1) {
            tempState = (opState + 45) % 128;
            String marker = decodeString(6, (char)9070, 123);
            tempState = (opState + 63) % 128;
            queryIndex = uriStr.indexOf(marker.intern());
            tempState = (opState + 65) % 128;
        }
        if (queryIndex == -1) {
            Uri.Builder builder = uri.buildUpon().appendQueryParameter(param, value);
            tempState = (opState + 119) % 128;
            Uri result = builder.build();
            opState = (tempState + 15) % 128;
            return result;
        }
        // If the marker is at index 8, the prefix is characters 0 to 8, including the marker
        // itself.
        StringBuilder newUriBuilder = new StringBuilder(uriStr.substring(0, queryIndex + 1));
        tempState = (opState + 87) % 128;
        newUriBuilder.append(param).append("=");
        opState = (tempState + 123) % 128;
        newUriBuilder.append(value).append("&");
        step = tempState + 73;
        opState = step % 128;
        String rest;
        // Parity picks whether the marker character is copied again (odd) or skipped (even) after
        // the inserted pair.
        if (step % 2 != 0) {
            rest = uriStr.substring(queryIndex);
        } else {
            rest = uriStr.substring(queryIndex + 1);
        }
        return Uri.parse(newUriBuilder.append(rest).toString());
    }

    /**
     * Both guards run before the delegate is called, so a URI that already carries the signal
     * fails fast and is never asked for a new value.
     */
    private Uri resolveUri(Uri uri, Context context, String processedUrl, boolean isDoubleclickLink) throws AdUrlException {
        opState = (tempState + 99) % 128;
        try {
            boolean isDoubleclick = isDoubleclickHost(uri);
            if (!isDoubleclick) {
                String param = decodeString(2, (char)0, 172).intern();
                tempState = (opState + 113) % 128;
                // A non-ad-host URI that already has this parameter is refused rather than given a
                // second copy.
                if (uri.getQueryParameter(param) != null) {
                    throw new AdUrlException(decodeString(34, (char)0, 174).intern());
                }
            } else {
                tempState = (opState + 3) % 128;
                String uriStr = uri.toString();
                String marker = decodeString(6, (char)0, 135);
                opState = (tempState + 67) % 128;
                if (uriStr.contains(marker.intern())) {
                    throw new AdUrlException(decodeString(31, (char)0, 141).intern());
                }
            }
            String signal;
            // The flag from filterUri decides whether the delegate also receives processedUrl.
            if (!isDoubleclickLink) {
                signal = this.delegate.resolveLabel(context);
                opState = (tempState + 39) % 128;
            } else {
                opState = (tempState + 95) % 128;
                signal = this.delegate.resolveLabelFor(context, processedUrl);
                opState = (tempState + 39) % 128;
            }
            if (isDoubleclick) {
                opState = (tempState + 91) % 128;
                String param = decodeString(5, (char)2558, 208).intern();
                int step = opState + 51;
                tempState = step % 128;
                // Both arms of the conditional pass signal, so processedUrl being null does not
                // change the value written.
                Uri uri2 = replaceParam(uri, param, processedUrl == null ? signal : signal);
                if (step % 2 == 0) {
                    // trap branch
                    throw new NullPointerException();
                }
                step = opState + 87;
                tempState = step % 128;
                if (step % 2 == 0) {
                    // trap branch
                    throw new NullPointerException();
                }
                return uri2;
            }
            String param = decodeString(2, (char)0, 172);
            int step = tempState + 67;
            opState = step % 128;
            Uri uri2 = appendParam(uri, param.intern(), signal);
            if (step % 2 != 0) {
                // trap branch
                throw new NullPointerException();
            }
            tempState = (opState + 43) % 128;
            return uri2;
        } catch (UnsupportedOperationException e) {
            throw new AdUrlException(decodeString(36, (char)45015, 81).intern());
        }
    }

    /**
     * Writes param=value; either after a found marker or, if there is none, as a segment parameter
     * at the end of the encoded path. The semicolon separator differs from the ampersand in
     * appendParam.
     */
    private Uri replaceParam(Uri uri, String param, String value) {
        int step = tempState + 81;
        opState = step % 128;
        String uriStr = uri.toString();
        int markerLength;
        int markerOffset;
        // Parity chooses which length and offset are used for the marker string.
        if (step % 2 == 0) {
            markerLength = 6;
            markerOffset = 129;
        } else {
            markerLength = 20;
            markerOffset = 20045;
        }
        step = tempState + 97;
        opState = step % 128;
        int queryIndex = uriStr.indexOf(decodeString(markerLength, (char)37485, markerOffset).intern());
        if (step % 2 != 0) {
            // trap branch
            throw new NullPointerException();
        }

        if (queryIndex != -1) {
            StringBuilder resultBuilder = new StringBuilder(uriStr.substring(0, queryIndex + 1));
            tempState = (opState + 33) % 128;
            resultBuilder.append(param);
            resultBuilder.append("=");
            resultBuilder.append(value);
            step = tempState + 89;
            opState = step % 128;
            resultBuilder.append(";");
            if (step % 2 != 0) {
                resultBuilder.append(uriStr.substring(queryIndex));
            } else {
                resultBuilder.append(uriStr.substring(queryIndex + 1));
            }
            tempState = (opState + 105) % 128;
            Uri modifiedUri = Uri.parse(resultBuilder.toString());
            step = tempState + 117;
            opState = step % 128;
            if (step % 2 != 0) {
                // trap branch
                throw new NullPointerException();
            }
            return modifiedUri;
        }

        // No marker: insert the parameter as a path segment parameter after the encoded path.
        String pat = uri.getEncodedPath();
        int pathIndex = uriStr.indexOf(pat);
        StringBuilder resultBuilder = new StringBuilder(uriStr.substring(0, pathIndex + pat.length()));
        opState = (tempState + 123) % 128;
        resultBuilder.append(";").append(param);
        tempState = (opState + 33) % 128;
        resultBuilder.append("=").append(value).append(";");
        tempState = (opState + 3) % 128;
        resultBuilder.append(uriStr.substring(pathIndex + pat.length()));
        step = tempState + 21;
        opState = step % 128;
        Uri modifiedUri = Uri.parse(resultBuilder.toString());
        if (step % 2 != 0) {
            // trap branch
            throw new NullPointerException();
        }
        return modifiedUri;
    }

    /**
     * The parity of opState + 117 selects the flag passed to resolveUri; an empty-named query
     * parameter is passed as processedUrl.
     */
    public Uri filterUri(Uri resolvedUri, Context context) throws AdUrlException {
        int tempState2 = opState + 117;
        tempState = tempState2 % 128;
        tempState2 %= 2;

        try {
            if (tempState2 != 0) {
                return resolveUri(resolvedUri, context, resolvedUri.getQueryParameter(""), true);
            } else {
                return resolveUri(resolvedUri, context, resolvedUri.getQueryParameter(""), false);
            }
        } catch (UnsupportedOperationException e) {
            throw new AdUrlException(decodeString(36, (char)45015, 81).intern());
        }
    }

    /**
     * Suffix match against blockedHosts, checked in declaration order.
     */
    public boolean isAdHost(Uri parsedUri) {
        int tempState2 = opState + 73;
        tempState = tempState2 % 128;
        if (tempState2 % 2 == 0) {
            // trap branch
            throw new ArithmeticException("/ by zero");
        }
        // A null Uri is rejected with an explicit throw, while a null host is caught below and
        // gives false.
        if (parsedUri == null) {
            throw new NullPointerException();
        }
        try {
            String host = parsedUri.getHost();
            String[] blocked = this.blockedHosts;
            int blocked_length2 = blocked.length;
            opState = (tempState + 47) % 128;
            opState = (tempState + 57) % 128;
            int j = 0;
            while (j < blocked_length2) {
                tempState = (opState + 97) % 128;
                if (host.endsWith(blocked[j])) {
                    int matchStep = tempState + 61;
                    opState = matchStep % 128;
                    boolean matched = matchStep % 2 == 0;
                    opState = (tempState + 31) % 128;
                    return matched;
                }
                j++;
                opState = (tempState + 7) % 128;
            }
            opState = (tempState + 15) % 128;
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * The event reaches the delegate in both branches; on the even branch it is delivered before
     * the throw.
     */
    public void forwardTouch(MotionEvent event) {
        int tempState2 = opState + 69;
        tempState = tempState2 % 128;

        if (tempState2 % 2 == 0) {
            this.delegate.onTouchEvent(event);
            // trap branch
            throw new NullPointerException();
        }
        this.delegate.onTouchEvent(event);
    }

    /**
     * An exact, case-sensitive comparison with adHost, so subdomains do not count; a null host
     * gives false.
     */
    public boolean isDoubleclickHost(Uri parsedUri) {
        int tempState2 = opState + 35;
        tempState = tempState2 % 128;

        if (tempState2 % 2 == 0) {
            // trap branch
            throw new NullPointerException();
        }
        if (parsedUri == null) {
            throw new NullPointerException();
        }
        boolean isDoubleclickHost;
        try {
            isDoubleclickHost = parsedUri.getHost().equals(this.adHost);
        } catch (NullPointerException e) {
            return false;
        }
        tempState2 = tempState + 109;
        opState = tempState2 % 128;
        if (tempState2 % 2 != 0) {
            // trap branch
            throw new NullPointerException();
        }
        return isDoubleclickHost;
    }

    public ClientDelegate getDelegate() {
        tempState = (opState + 57) % 128;
        ClientDelegate delegate1 = this.delegate;
        tempState = (opState + 123) % 128;
        return delegate1;
    }

    /**
     * Each output character is the source character XORed with i * decodeKey and with key, cut to
     * 16 bits. The caller must make offset + length fit inside encodedChars.
     */
    private static String decodeString(int length, char key, int offset) {
        char[] charArray = new char[length];
        for (int i = 0; i < length; i++) {
            tempState = (opState + 17) % 128;
            charArray[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        String str = new String(charArray);
        tempState = (opState + 9) % 128;
        return str;
    }
}
