/*
 * Forwards remote-service calls for one ad view to a delegate and returns the delegate's answer
 * where there is one. Both methods step two static counters shared by every instance. Their parity
 * check runs after the delegate call, so a throw still follows a completed dispatch.
 */
package com;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

@Retained
public final class AdViewForwarder extends IRemoteService4.RemoteServiceStub {

    private static int sequenceIndex;
    private static int sequenceSeed = 1;

    private final AdEventDelegate delegate;
    private final PublisherAdView adView;

    public AdViewForwarder(AdEventDelegate delegate, PublisherAdView adView) {
        this.delegate = delegate;
        this.adView = adView;
    }

    @Override
    public void setCallback(RemoteService4 option) {
        ResourceBinder binder = new ResourceBinder(option);
        int step = sequenceIndex + 93;
        sequenceSeed = step % 128;
        // On the first call, sequenceIndex 0 gives sequenceSeed 93, then next is 120, which is
        // even, so the call returns.
        delegate.dispatch(adView, binder);
        int next = sequenceSeed + 27;
        sequenceIndex = next % 128;
        // an odd counter step ends in a division by zero
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public boolean validateCredentials(String eventId, String payload) {
        int step = sequenceSeed + 115;
        sequenceIndex = step % 128;
        boolean result = delegate.dispatchAppEvent(adView, eventId, payload);
        // an odd counter step ends in a NullPointerException
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }
}
