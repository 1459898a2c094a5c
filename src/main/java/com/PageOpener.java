package com;

import android.content.Context;

/** Requests a url the ad asks to open, in the background, as a tracking ping. */
public final class PageOpener {
    private final Context context;
    private final String version;
    private final String url;

    public PageOpener(Context context, String version, String url) {
        this.context = context;
        this.version = version;
        this.url = url;
    }

    public void open() {
        ConnectionUtils.addAndProcess(context, version, url);
    }
}
