package com.google.android.gms.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import com.AdBlockWebClient;
import com.AdOverlay;
import com.AppConfig;
import com.ClickOwner;
import com.ParcelableEntry;

import org.json.JSONObject;

import java.util.Map;

/** The ad web view: runs the ad's script and passes its commands to the ClickOwner's handlers. */
public class gv extends WebView {
    private final ClickOwner client;
    private final AppConfig version;
    private final boolean transparent;
    private final boolean inline;
    private ParcelableEntry size;
    private AdOverlay overlay;
    private AdBlockWebClient adClient;
    private boolean customClose;
    private boolean ready;
    private boolean showing;

    protected gv(Context context, ParcelableEntry size, boolean transparent, boolean inline, AppConfig version) {
        super(context);
        this.size = size;
        this.transparent = transparent;
        this.inline = inline;
        this.version = version;
        this.client = new ClickOwner(this);
        setWebViewClient(client);
    }

    /** Builds an ad web view of the given size, with scripts enabled. */
    @SuppressLint("SetJavaScriptEnabled")
    public static gv ˏ(Context context, ParcelableEntry size, boolean transparent, boolean inline, Object clickSignals,
            AppConfig version) {
        gv view = new gv(context, size, transparent, inline, version);
        view.getSettings().setJavaScriptEnabled(true);
        return view;
    }

    /** Marks the ad's page as ready. */
    public void ˊ() {
        synchronized (this) {
            ready = true;
        }
    }

    /** Whether the ad draws its own close button. */
    public void ˊ(boolean customClose) {
        synchronized (this) {
            this.customClose = customClose;
        }
    }

    /** Calls the script function with the JSON argument. */
    public void ˊ(String function, JSONObject argument) {
        loadUrl("javascript:" + function + "(" + (argument == null ? "{}" : argument.toString()) + ");");
    }

    public void ˊ(String function, Map<String, ?> arguments) {
        ˊ(function, new JSONObject(arguments));
    }

    /** Sends an event with its data to the ad's script. */
    public void ॱ(String event, JSONObject data) {
        ˊ(event, data);
    }

    public void ˏ(ParcelableEntry size) {
        synchronized (this) {
            this.size = size;
        }
        requestLayout();
    }

    /** Lays the view out again after a configuration change. */
    public void ˋ() {
        requestLayout();
    }

    public AdOverlay ˎ() {
        synchronized (this) {
            return overlay;
        }
    }

    /** Whether the ad is showing in its overlay. */
    public boolean ᐝ() {
        synchronized (this) {
            return showing;
        }
    }

    public void ॱ(boolean showing) {
        synchronized (this) {
            this.showing = showing;
        }
    }

    public AppConfig ʻ() {
        return version;
    }

    public AdBlockWebClient ʽ() {
        synchronized (this) {
            return adClient;
        }
    }

    public ClickOwner ॱॱ() {
        return client;
    }
}
