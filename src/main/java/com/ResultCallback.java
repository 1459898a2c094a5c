package com;

@Deprecated
public interface ResultCallback {
    /**
     * Accepts an adapter of any type arguments together with the error it reports.
     */
    void onResult(InterstitialAdapter<?, ?> interstitialAdapter, AdTypes.Callback event);
}
