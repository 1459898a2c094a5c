/*
 * Click handler for a dialog button. It dismisses the dialog, builds a search URL with
 * AtmLocations.buildSearchUrl from the latitude and longitude captured at construction plus the
 * static Demo_tab.apiKey, and stores it in the static Demo_tab.searchUrl. It then starts
 * ShowMapDirection, so the URL is already in place when the launch call runs. The static counters
 * are shared by every instance and feed only the branch tests.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Dialog;
import android.view.View;

import com.AtmLocations;

class Demo_tab$1 implements View.OnClickListener {
    // Counters driving the branch selection below
    private static int flowStep;
    private static int flowSeed = 1;
    final Demo_tab this$0;
    final Dialog val$alertDialog;
    final Double val$lat;
    final Double val$lng;

    Demo_tab$1(Demo_tab demo_tab, Dialog dialog, Double lat, Double lng) {
        this$0 = demo_tab;
        val$alertDialog = dialog;
        val$lat = lat;
        val$lng = lng;
    }

    @Override
    public void onClick(View view) {
        int i = flowStep;
        int i1 = i & 0x3d;
        int i2 = i | 0x3d;
        // Works out to flowStep + 61, because 2*(a|b) - (a^b) equals a + b; from the initial
        // flowStep of 0 this stores 61.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        flowSeed = i3 % 128;
        val$alertDialog.dismiss();
        // Unboxing the captured Double throws NullPointerException if the handler was built with a
        // null latitude.
        double lat = val$lat;
        // This is flowSeed + 13: with flowSeed at 61 it gives 74, an even value, which selects the
        // else branch.
        int i5 = flowSeed + 14 - 0 - 1;
        flowStep = i5 % 128;
        String buildSearchUrl;
        if ((i5 % 2 == 0 ? 1 : 0) != 1) {
            double lng = val$lng;
            buildSearchUrl = AtmLocations.buildSearchUrl(lat, lng, Demo_tab.apiKey);
            ((Demo_tab$1) null).baseHashCode();
        } else {
            buildSearchUrl = AtmLocations.buildSearchUrl(lat, val$lng.doubleValue(), Demo_tab.apiKey);
        }
        // Written before the launch below, replacing any URL left by an earlier click.
        Demo_tab.searchUrl = buildSearchUrl;
        AtmLocations.launchActivity(this$0, ShowMapDirection.class);
        int i6 = flowSeed;
        int i7 = (i6 ^ 0x74) + ((i6 & 0x74) << 1);
        int i8 = ((i7 | 0xffffffff) << 1) - ~i7;
        flowStep = i8 % 128;
        if ((i8 % 2 != 0 ? 5 : 28) != 28) {
            int length = ((Object[]) null).length;
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
