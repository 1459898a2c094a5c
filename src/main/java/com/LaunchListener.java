package com;

/** Told when an ad has launched another app. */
public interface LaunchListener {
    void onLaunched();
}
