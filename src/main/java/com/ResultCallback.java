package com;

import com.Events.Event;

@Deprecated
public interface ResultCallback {
    /**
     * Accepts an adapter of any type arguments together with an Event.
     */
    void onResult(InterstitialAdapter<?, ?> interstitialAdapter, Event event);
}
