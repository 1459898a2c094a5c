/*
 * On a click, builds a search URL from the owning Demo's lastLatitude and lastLongitude and from
 * Demo.searchQuery, then stores it in Demo.searchUrl and opens ShowMapDirection. The coordinates
 * are read when the click happens, not captured when the listener is made.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.view.View;

import com.AtmLocations;

class Demo$10 implements View.OnClickListener {
    // Branch counters, updated on every call.
    private static int state = 1;
    private static int step;
    final Demo this$0;

    Demo$10(Demo demo) {
        this$0 = demo;
    }

    @Override
    public void onClick(View view) {
        int next = state + 99;
        step = next % 128;
        double latitude = this$0.lastLatitude;
        Double longitude = this$0.lastLongitude;
        next = state + 65;
        step = next % 128;
        // lastLongitude is a Double, so a null value throws NullPointerException here, before the
        // URL is built.
        double longitudeValue = longitude;
        String query = Demo.searchQuery;
        Demo.searchUrl = AtmLocations.buildSearchUrl(latitude, longitudeValue, query);
        Demo demo = this$0;
        next = step + 69;
        state = next % 128;
        AtmLocations.launchActivity(demo, ShowMapDirection.class);
        next = step + 109;
        state = next % 128;
    }
}
