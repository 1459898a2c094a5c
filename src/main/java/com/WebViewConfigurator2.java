/*
 * Provides static helpers that set up a WebView and its host: pausing and resuming it, setting
 * cache, database, DOM storage and zoom options, flagging the window for hardware acceleration,
 * and choosing a view layer type. Each helper also steps the shared static counters counter and
 * pending by a constant modulo 128. Several settings, namely app cache enabled, zoom support and
 * the layer type in updateLayerType, depend on the parity of those counters, so their results vary
 * with the earlier helper calls. decodeString turns an encoded char array into the database name.
 */
package com;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

@RuntimeMarker
public final class WebViewConfigurator2 {
    private static int counter = 1;
    private static int pending = 0;

    /**
     * Mixed into every decoded character, and only its low 16 bits survive the char cast.
     */
    private static long decodeKey = 3922170350078343755L;

    /**
     * The first element is a per-string key. Each later char at index k is XORed with k times that
     * key and with decodeKey, so the result is one char shorter than the input.
     */
    private static String decodeString(char[] encodedData) {
        int v = pending + 63;
        counter = v % 128;
        int v2 = v % 2;
        char sKey = encodedData[0];
        char[] retArr = new char[encodedData.length - 1];
        for (int kIndex = 1; kIndex < encodedData.length; kIndex++) {
            retArr[kIndex - 1] = (char) (encodedData[kIndex] ^ kIndex * sKey ^ decodeKey);
        }
        String decoded = new String(retArr);
        int v3 = pending + 7;
        counter = v3 % 128;
        int v4 = v3 % 2;
        return decoded;
    }

    public static void pauseWebView(WebView webView) {
        int v = counter;
        // v2 + v3 reduces to counter + 9, whose parity chooses the branch, and both branches pause
        // the WebView.
        int v2 = ((v ^ 9) | (v & 9)) << 1;
        int v3 = -(((v & (-10)) | ((~v) & 9)));
        int v4 = (v2 & v3) + (v2 | v3);
        pending = v4 % 128;
        if ((v4 % 2 != 0 ? 20 : 73) != 73) {
            webView.onPause();
            int quotient = 3 / 0;
            return;
        }
        webView.onPause();
    }

    public static void resumeWebView(WebView webView) {
        int v = counter;
        // Computes counter + 25; the later expression on v4 likewise equals counter + 41.
        int v2 = ((v | 25) << 1) - (v ^ 25);
        pending = v2 % 128;
        int v3 = v2 % 2;
        webView.onResume();
        int v4 = counter;
        int v5 = (((v4 & 41) | (v4 ^ 41)) << 1) - (v4 ^ 41);
        pending = v5 % 128;
        if (v5 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void configureWebSettings(Context context, WebSettings webSettings) {
        int v = counter;
        int v1 = v & 23;
        // Since ~-x is x - 1, this is 2 * (v | 23) - (v ^ 23), that is, counter + 23.
        int v2 = (((v ^ 23) | v1) << 1) - ~-((v | 23) & ~v1) - 1;
        pending = v2 % 128;
        int v3 = v2 % 2;
        webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
        int v4 = pending;
        int v5 = v4 & 3;
        // v6 is pending + 3, and an odd result enables the app cache. For example, pending 4 gives
        // 7 and enables it, while pending 5 gives 8 and disables it.
        int v6 = v5 + ((v4 ^ 3) | v5);
        counter = v6 % 128;
        // A maximum size of 0 is set whether or not the cache ends up enabled.
        webSettings.setAppCacheMaxSize(0L);
        if (v6 % 2 != 0) {
            webSettings.setAppCacheEnabled(true);
        } else {
            webSettings.setAppCacheEnabled(false);
        }
        int v7 = counter;
        // v8 is v7 ^ 55 and v9 holds the carries, so v10 is counter + 55.
        int v8 = (v7 & ~55) | (~v7 & 55);
        int v9 = (v7 & 55) << 1;
        int v10 = ((v8 | v9) << 1) - (v9 ^ v8);
        pending = v10 % 128;
        boolean z = v10 % 2 == 0;
        // The path is resolved under the app's database directory through Context.getDatabasePath,
        // using the decoded name.
        String databasePath = context.getDatabasePath(decodeString(new char[]{}).intern()).getAbsolutePath();
        if (!z) {
            int quotient = 70 / 0;
        }
        webSettings.setDatabasePath(databasePath);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        int v11 = pending;
        int v12 = v11 & 105;
        int v13 = (v11 ^ 105) | v12;
        int v14 = (v12 & v13) + (v13 | v12);
        counter = v14 % 128;
        // v14 is pending + 105, so zoom support is on exactly when pending is even.
        boolean supportZoom = v14 % 2 != 0;
        // Built-in zoom is enabled with its on-screen controls hidden, so zooming relies on
        // gestures.
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        int v15 = pending;
        int v16 = (v15 & ~11) | (~v15 & 11);
        int v17 = (v15 & 11) << 1;
        int v18 = ((v16 | v17) << 1) - (v17 ^ v16);
        counter = v18 % 128;
        webSettings.setSupportZoom(supportZoom);
        if (v18 % 2 == 0) {
            int hashCode = ((Object) null).hashCode();
        }
    }

    public static void enableHardwareAcceleration(Window window) {
        int v = pending;
        int v1 = v & 111;
        int v2 = ((v ^ 111) | v1) << 1;
        int v3 = -((v | 111) & ~v1);
        int v4 = (v2 & v3) + (v3 | v2);
        counter = v4 % 128;
        // 16777216 is WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        if (v4 % 2 == 0) {
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            int hashCode = ((Object) null).hashCode();
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // pending becomes counter + 29 modulo 128.
        int v5 = counter + 30 - 1;
        pending = v5 % 128;
        if ((v5 % 2 != 0 ? 16 : 69) != 69) {
            int hashCode = ((Object) null).hashCode();
        }
    }

    public static void updateLayerType(View view) {
        // The parity of pending + 19 decides the layer: an even result gives a software layer and
        // an odd one clears it with LAYER_TYPE_NONE. For example, pending 1 gives 20 and a
        // software layer.
        int v = pending + 20 - 1;
        counter = v % 128;
        int v2 = v % 2;
        if (v2 == 0) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        int v3 = counter;
        int v4 = (v3 ^ 6) + ((v3 & 6) << 1);
        // ~v4 is -v4 - 1, so v5 is v4 - 1, which is counter + 5 overall.
        int v5 = ~v4 + (v4 << 1);
        pending = v5 % 128;
        if (v5 % 2 != 0) {
            int quotient = 88 / 0;
        }
    }

    public static void setSoftwareLayer(View view) {
        int v = counter;
        int v2 = (v ^ 69) + ((v & 69) << 1);
        pending = v2 % 128;
        int v3 = v2 % 2;
        // Unlike updateLayerType, this requests a software layer whatever the counter values are.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Stores pending + 5 in counter.
        int v4 = pending + 6 - 1;
        counter = v4 % 128;
        if (v4 % 2 != 0) {
            return;
        }
        int quotient = 69 / 0;
    }
}
