package com;

/** Told when the ad page's first load has finished and when it reaches its target url. */
public interface PageEventListener {
    void onFirstPageFinished();

    void onTargetUrlReached();
}
