/*
 * Reacts to configuration changes by following the ad container's state to its adapter's response
 * and calling that response's ˋ() method, checking each link of the chain for null first.
 * Low-memory callbacks only step the counters. Two static counters, shared by all instances, are
 * stepped on each callback, and their parity picks which branch runs.
 */
package com;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

class ConfigurationWatcher implements ComponentCallbacks {
    // Rolling counters; some parities lead into deliberately failing paths.
    private static int primaryState = 1;
    private static int secondaryState;
    final AdContainer adContainer;

    ConfigurationWatcher(AdContainer adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AdResponse2 adResponse2;
        int i2 = (((secondaryState | 48) << 1) - (secondaryState ^ 48)) - 1;
        primaryState = i2 % 128;
        // With no container state, everything up to the final counter step is skipped.
        if (this.adContainer.state != null) {
            i2 = (primaryState ^ 11) + ((primaryState & 11) << 1);
            secondaryState = i2 % 128;
            if (i2 % 2 != 0) {
                adResponse2 = this.adContainer.state.adapter;
                ((Object) null).hashCode();
            } else if (this.adContainer.state.adapter != null) {
                i2 = (primaryState ^ 97) + ((primaryState & 97) << 1);
                secondaryState = i2 % 128;
                // The response call is reached only once state, adapter and response are all
                // non-null.
                if (this.adContainer.state.adapter.response != null) {
                    adResponse2 = this.adContainer.state.adapter;
                    i2 = primaryState;
                    i2 = (i2 ^ 20) + ((i2 & 20) << 1);
                    i2 = (i2 & -1) + (i2 | -1);
                    secondaryState = i2 % 128;
                    if (i2 % 2 == 0) {
                        adResponse2.response.ˋ();
                    } else {
                        this.adContainer.state.adapter.response.ˋ();
                        int i4 = 67 / 0;
                    }
                }
            }
        }
        // This step runs on every path that returns normally, whether or not the response was
        // called.
        i2 = (primaryState + 72) - 1;
        secondaryState = i2 % 128;
    }

    @Override
    public void onLowMemory() {
        // Example: with secondaryState at 0, i = (0 + 80) - 1 = 79, which is odd, so the method
        // returns at once.
        int i = (secondaryState + 80) - 1;
        primaryState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int i2 = 50 / 0;
    }
}
