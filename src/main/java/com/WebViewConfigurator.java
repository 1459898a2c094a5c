/*
 * Static WebView helpers. configureWebSettings applies the shared settings of WebViewConfigurator2
 * and then lets media play without a user gesture. getUserAgent returns the platform's default
 * user agent for a context.
 */
package com;

import android.content.Context;
import android.webkit.WebSettings;

@RuntimeMarker
public final class WebViewConfigurator {
    // Rolling counters updated on every call
    private static int nextIndex = 1;
    private static int lastIndex = 0;

    public static void configureWebSettings(Context context, WebSettings webSettings) {
        int i = lastIndex;
        int i2 = i + 115;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        // Runs before the media change, so the false value set next replaces whatever this call
        // sets for that option.
        com.WebViewConfigurator2.configureWebSettings(context, webSettings);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        int i4 = nextIndex;
        int i5 = (i4 & 43) + (i4 | 43);
        lastIndex = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public static String getUserAgent(Context context) {
        int i = lastIndex;
        // XOR plus the shifted AND equals lastIndex + 23.
        int i2 = ((i ^ 23) + ((i & 23) << 1));
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        // Static platform call, so no WebView instance has to exist.
        String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
        int i4 = lastIndex;
        int i5 = ((i4 | 111) << 1) - (i4 ^ 111);
        nextIndex = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 33 / 0;
        }
        return defaultUserAgent;
    }
}
