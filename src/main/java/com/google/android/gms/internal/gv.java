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
    private AdOverlay overlay;
    private AdBlockWebClient adClient;
    private boolean showing;

    protected gv(Context context, AppConfig version) {
        super(context);
        this.version = version;
        this.client = new ClickOwner(this);
        setWebViewClient(client);
    }

    /** Builds an ad web view with scripts enabled. */
    @SuppressLint("SetJavaScriptEnabled")
    public static gv ˏ(Context context, ParcelableEntry size, boolean transparent, boolean inline, Object clickSignals,
            AppConfig version) {
        gv view = new gv(context, version);
        view.getSettings().setJavaScriptEnabled(true);
        return view;
    }

    /** Told that the ad's page is ready. */
    public void ˊ() {
    }

    /** Told whether the ad draws its own close button. */
    public void ˊ(boolean customClose) {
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

    /** Lays the view out again for the ad's new size. */
    public void ˏ(ParcelableEntry size) {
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
