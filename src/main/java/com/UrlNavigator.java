/*
 * Decides whether a pending URL may be acted on, and forwards URLs to a pluggable handler. The
 * no-argument constructor reads an enabled flag from saved SDK state, markPending sets the pending
 * flag, and isReady combines the two. handleUrl logs and then delegates to whichever UrlHandler
 * was set. UriLauncher is one such handler: it builds a launch URI from decoded constants, the
 * given URL and optional response data, then passes it on with a version string.
 */
package com;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.gv;

@RuntimeMarker
public class UrlNavigator {
    private static char[] encodedChars = {};
    /**
     * Set only at construction; while it is false, isReady returns true whatever pending holds.
     */
    private boolean enabled;
    private boolean pending;
    private UrlHandler handler;

    // Rebuilds a string from the shared char table; params hold offset, length, shift and rotation
    private static String decode(boolean reverse, byte[] bits, int[] params) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    // Each output char is twice the table char, plus one when its bit is set,
                    // minus the previous output char; for example, table char 5 with bit 1 after a
                    // previous 3 gives 10+1-3 = 8.
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Left-rotates by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // The shift is subtracted last, after rotation and reversal, from every char.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }

    public UrlNavigator() {
        Bundle state = AppSdkManager.fetchSavedState();
        boolean isExisting = false;
        // Without saved state the instance starts disabled, so isReady returns true.
        if (state != null) {
            String key = decode(false, new byte[]{}, new int[]{}).intern();
            isExisting = state.getBoolean(key, false);
        }
        enabled = isExisting;
    }

    public UrlNavigator(boolean enabled) {
        this.enabled = enabled;
    }

    public void markPending() {
        pending = true;
    }

    public void setHandler(UrlHandler handler) {
        this.handler = handler;
    }

    public void handleUrl(String url) {
        LogHelper.logDebug(decode(false, new byte[]{}, new int[]{}).intern());
        // With no handler set, the URL is dropped after logging.
        if (handler != null) {
            handler.openUrl(url);
        }
    }

    /**
     * Enabled and not pending gives false; every other combination gives true.
     */
    public boolean isReady() {
        return !enabled || pending;
    }

    @RuntimeMarker
    public static class UriLauncher implements UrlHandler {
        private static char key1 = '\u9932';
        private static char key2 = '\ube58';
        private static char key3 = '\u0f4c';
        private static char key4 = '\uff1d';
        private final AdResponse2.ResponseParams config;
        private final gv request;

        // Decrypts the chars two at a time; the first decrypted char holds the string length
        private static String decodePairs(char[] encoded) {
            char[] decoded = new char[encoded.length];
            char[] pair = new char[2];
            // Steps by two, so the encoded array needs an even length, or encoded[i + 1] runs past
            // its end.
            for (int i = 0; i < encoded.length; i += 2) {
                pair[0] = encoded[i];
                pair[1] = encoded[i + 1];
                CharTeaCipher.decryptBlock(pair, key1, key2, key3, key4);
                decoded[i] = pair[0];
                decoded[i + 1] = pair[1];
            }
            // The stored count must not exceed encoded.length - 1, or the String constructor
            // throws; any chars after the counted ones are ignored.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

        public UriLauncher(AdResponse2.ResponseParams config, gv request) {
            this.config = config;
            this.request = request;
        }

        @Override
        public void openUrl(String url) {
            LogHelper.logDebug(decodePairs(new char[]{}).intern());

            Uri.Builder appLaunchUri = new Uri.Builder();
            appLaunchUri.scheme(decodePairs(new char[]{}).intern());
            appLaunchUri.path(decodePairs(new char[]{}).intern());
            appLaunchUri.appendQueryParameter("", decodePairs(new char[]{}).intern());
            // navigationURL is added only for a non-empty URL, and debugDialog only when config,
            // its data and a non-empty subtitle are all present.
            if (!TextUtils.isEmpty(url)) {
                appLaunchUri.appendQueryParameter("navigationURL", url);
            }
            if (config != null && config.data != null) {
                if (!TextUtils.isEmpty(config.data.subtitle)) {
                    appLaunchUri.appendQueryParameter("debugDialog", config.data.subtitle);
                }
            }

            // The finished URI goes out as a string, together with versionString from the
            // AppConfig returned by the request.
            Context context = request.getContext();
            AppConfig versionInfo = request.ʻ();
            ConnectionUtils.addAndProcess(context, versionInfo.versionString, appLaunchUri.toString());
        }
    }

    /**
     * handleUrl calls openUrl on whichever handler setHandler last stored.
     */
    public interface UrlHandler {
        void openUrl(String url);
    }
}
