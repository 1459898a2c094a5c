package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in for the ads SDK's public PublisherAdView, which the tree lacks (the published artifact is
 * an AAR of another version). Only the view itself, as the listener adapters hold it.
 */
public final class PublisherAdView extends FrameLayout {
    public PublisherAdView(Context context) {
        super(context);
    }
}
