package com;

import android.content.Context;

/**
 * Stands in for the ads' Play Store purchase check, which asks the billing service for the
 * purchases the user owns and reports them to the listener. No billing service can be had here,
 * so it finds no purchase: nothing is reported (unpaid).
 */
public final class PageLoader {
    private final Context context;
    private final ResultListener listener;
    private final LicenseVerifier verifier;

    public PageLoader(Context context, ResultListener listener, LicenseVerifier verifier) {
        this.context = context;
        this.listener = listener;
        this.verifier = verifier;
    }

    public void start() {
    }
}
