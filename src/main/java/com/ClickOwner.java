package com;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.gv;

import java.util.HashMap;
import java.util.Map;

/** Web view client of an ad web view: runs the registered handler of each command url the ad sends. */
public class ClickOwner extends WebViewClient {
    static final String COMMAND_SCHEME = "gmsg";

    /** Told once the ad's page has loaded. */
    public interface Callback {
        void onWebViewReady(gv webView);
    }

    private final gv webView;
    private final HashMap<String, ActionCallback> handlers = new HashMap<String, ActionCallback>();
    private final Object lock = new Object();
    private Callback readyListener;
    private boolean loaded;

    public ClickOwner(gv webView) {
        this.webView = webView;
    }

    public void setHandler(String command, ActionCallback handler) {
        synchronized (lock) {
            handlers.put(command, handler);
        }
    }

    /** The commands run through the handlers set with {@link #setHandler}; the listeners are not kept. */
    public void configure(CallbackStub clickListener, Callback2 overlayListener, AccountInfo appEventListener,
            LaunchListener launchListener, boolean customClose, ListCallback purchaseListener, UrlNavigator urlBuilder) {
    }

    /** Whether the ad's page has loaded. */
    public boolean isReady() {
        synchronized (lock) {
            return loaded;
        }
    }

    /** Drops the handlers and the ready listener, as for a new ad. */
    public void reset() {
        synchronized (lock) {
            handlers.clear();
            readyListener = null;
            loaded = false;
        }
    }

    /** The listener hears of the page once it has loaded; at once when it has already. */
    public void setReadyListener(Callback listener) {
        synchronized (lock) {
            if (!loaded) {
                readyListener = listener;
                return;
            }
        }
        listener.onWebViewReady(webView);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Callback listener;
        synchronized (lock) {
            loaded = true;
            listener = readyListener;
            readyListener = null;
        }
        if (listener != null) {
            listener.onWebViewReady(webView);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        onLoadResource(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldOverrideUrlLoading(webView, url);
    }

    public void onLoadResource(gv view, String url) {
        Uri uri = Uri.parse(url);
        if (COMMAND_SCHEME.equalsIgnoreCase(uri.getScheme())) {
            dispatch(uri);
        }
    }

    public boolean shouldOverrideUrlLoading(gv view, String url) {
        Uri uri = Uri.parse(url);
        if (COMMAND_SCHEME.equalsIgnoreCase(uri.getScheme())) {
            dispatch(uri);
            return true;
        }
        return false;
    }

    private void dispatch(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        String command = (uri.getAuthority() == null ? "" : uri.getAuthority()) + path;
        Map<String, String> params = new HashMap<String, String>();
        for (String key : uri.getQueryParameterNames()) {
            params.put(key, uri.getQueryParameter(key));
        }
        ActionCallback handler;
        synchronized (lock) {
            handler = handlers.get(path);
            if (handler == null) {
                handler = handlers.get(command);
            }
        }
        if (handler != null) {
            handler.handle(webView, params);
        } else {
            LogHelper.logVerbose("No command handler for " + uri);
        }
    }
}
