/*
 * Click handler that dismisses its dialog and builds a search URL from the enclosing Demo_tab's
 * latitude and longitude and the static apiKey. It stores the URL in Demo_tab.searchUrl before
 * starting ShowMapDirection. Unlike a handler that captures coordinates at construction, this one
 * reads them at click time, so it uses the latest position.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Dialog;
import android.view.View;

import com.AtmLocations;

class Demo_tab$7 implements View.OnClickListener {
    // Counters driving the branch selection below
    private static int flowSeed = 1;
    private static int flowStep;
    final Demo_tab this$0;
    final Dialog val$alertDialog;

    Demo_tab$7(Demo_tab demo_tab, Dialog alertDialog) {
        this$0 = demo_tab;
        val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        int i = flowSeed;
        int i1 = i & ~0x25 | ~i & 0x25;
        int i2 = (i & 0x25) << 1;
        // Equals flowSeed + 37. From 1 it gives 38, which is even, so the first branch runs.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowStep = i3 % 128;
        Double lat;
        if ((i3 % 2 != 0 ? 0 : 2) != 0) {
            val$alertDialog.dismiss();
            // A null latitude makes the unboxing a few lines below throw NullPointerException.
            lat = this$0.latitude;
        } else {
            val$alertDialog.dismiss();
            lat = this$0.latitude;
            int length = ((Object[]) null).length;
        }
        int i4 = flowSeed + 27 - 1;
        int i5 = ((i4 | 0xffffffff) << 1) - ~i4;
        flowStep = i5 % 128;
        double latValue = lat;
        double lngValue = this$0.longitude;
        String apiKey = Demo_tab.apiKey;
        int i7 = flowStep + 20 - 1;
        flowSeed = i7 % 128;
        String searchUrl = AtmLocations.buildSearchUrl(latValue, lngValue, apiKey);
        // Overwrites whatever URL an earlier handler left in the shared static field.
        Demo_tab.searchUrl = searchUrl;
        AtmLocations.launchActivity(this$0, ShowMapDirection.class);
        int i9 = flowStep;
        int i10 = i9 ^ 0x43;
        int i11 = (i9 & 0x43) << 1;
        int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
        flowSeed = i12 % 128;
        if ((i12 % 2 == 0 ? 42 : 84) != 84) {
            int i13 = 42 / 0;
        }
    }
}
