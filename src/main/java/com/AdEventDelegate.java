package com;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

/** Hands a publisher ad view's rendered-ad and app events to the app's listeners. */
public interface AdEventDelegate {
    void dispatch(PublisherAdView adView, ProtectedResult result);

    boolean dispatchAppEvent(PublisherAdView adView, String eventId, String payload);
}
