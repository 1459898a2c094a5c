/*
 * Logs WebView page events and intercepts navigation that reaches a target URL. Each loaded
 * resource or navigation URL goes through shouldHandleUrl, which matches either a scheme produced
 * by decode or the same host and path as the stored base URL. On a match it calls
 * listener.onTargetUrlReached and the load is not forwarded. Otherwise the call goes to the client
 * returned by the wrapped view's ॱॱ(). onPageFinished notifies the listener only once per
 * instance.
 */
package com;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.gv;

import java.net.URI;
import java.net.URISyntaxException;

@RuntimeMarker
public class LoggingWebViewClient extends WebViewClient {
    /**
     * Shared character table that decode copies its slices from.
     */
    private static char[] encodedChars = {};
    /**
     * Passed to the forwarded client's callbacks in place of the WebView argument.
     */
    private final gv webView;
    private final PageEventListener listener;
    private final String baseUrl;
    /**
     * Set once and never reset, so onFirstPageFinished fires at most once per client.
     */
    private boolean pageFinishedNotified;

    public LoggingWebViewClient(PageEventListener pageEventListener, gv wrappedWebView, String originalUrl) {
        this.baseUrl = trimTrailingSlash(originalUrl);
        this.pageFinishedNotified = false;
        this.webView = wrappedWebView;
        this.listener = pageEventListener;
    }

    /**
     * Removes only one trailing slash, so "x//" becomes "x/". Null or empty input comes back
     * unchanged.
     */
    private String trimTrailingSlash(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        try {
            if (path.endsWith("/")) {
                return path.substring(0, path.length() - 1);
            }
        } catch (IndexOutOfBoundsException e) {
            LogHelper.logError(e.getMessage());
        }
        return path;
    }

    @Override
    public void onPageFinished(WebView webView, String webPage) {
        LogHelper.logDebug(new StringBuilder().append(decode(true, new byte[]{}, new int[]{}).intern()).append(webPage).toString());
        // The listener is only told about the first finished page.
        if (!this.pageFinishedNotified) {
            this.listener.onFirstPageFinished();
            this.pageFinishedNotified = true;
        }
    }

    @Override
    public void onLoadResource(WebView webView, String webPage) {
        LogHelper.logDebug(new StringBuilder().append(decode(true, new byte[]{}, new int[]{}).intern()).append(webPage).toString());
        // shouldHandleUrl also notifies the listener, so every matching resource load calls
        // onTargetUrlReached again.
        if (!shouldHandleUrl(webPage)) {
            this.webView.ॱॱ().onLoadResource(this.webView, webPage);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        LogHelper.logDebug(new StringBuilder().append(decode(true, new byte[]{}, new int[]{}).intern()).append(url).toString());
        // Returning true stops the WebView from loading the URL. Otherwise the forwarded client's
        // answer decides.
        if (shouldHandleUrl(url)) {
            LogHelper.logDebug(decode(false, new byte[]{}, new int[]{}).intern());
            return true;
        }
        return this.webView.ॱॱ().shouldOverrideUrlLoading(this.webView, url);
    }

    /**
     * Returns true and notifies the listener when the URL has the expected scheme
     * or points to the same host and path as the base URL.
     */
    protected boolean shouldHandleUrl(String url) {
        url = trimTrailingSlash(url);
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            URI uri = new URI(url);
            // Uses case-sensitive equals, and a URL without a scheme (getScheme null) never
            // matches here.
            if (decode(false, new byte[]{}, new int[]{}).intern().equals(uri.getScheme())) {
                LogHelper.logDebug(decode(false, new byte[]{}, new int[]{}).intern());
                this.listener.onTargetUrlReached();
                return true;
            }
            // An empty baseUrl leaves only the scheme rule. Only host and path are passed to
            // HashUtils.areEqual; scheme, port, query and fragment are not compared.
            if (!TextUtils.isEmpty(this.baseUrl)) {
                URI uri2 = new URI(this.baseUrl);
                String host = uri2.getHost();
                String host2 = uri.getHost();
                String path = uri2.getPath();
                String path2 = uri.getPath();
                if (HashUtils.areEqual(host, host2) && HashUtils.areEqual(path, path2)) {
                    LogHelper.logDebug(decode(false, new byte[]{}, new int[]{}).intern());
                    this.listener.onTargetUrlReached();
                    return true;
                }
            }
        } catch (URISyntaxException e) {
            LogHelper.logError(e.getMessage());
        }
        return false;
    }

    /**
     * Decodes a string from the shared character table using the given flags and
     * parameters (offset, length, shift, rotation).
     */
    private static String decode(boolean reverse, byte[] flags, int[] params) {
        // params holds the table offset, slice length, amount subtracted from each char, and
        // left-rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            // Each output char is twice the table char minus the previous output, plus one where
            // flags[i] is 1. For example, table {3,5} with flags {1,0} gives 6+1-0=7, then 10-7=3.
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        // Rotates left, so with length 5 and rotation 2, "abcde" becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        // Reversal runs after rotation, and the shift is subtracted last.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= shift;
            }
        }
        return new String(chars);
    }
}
