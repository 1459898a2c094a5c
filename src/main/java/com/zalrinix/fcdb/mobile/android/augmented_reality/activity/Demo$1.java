/*
 * On a click, builds a search URL from the latitude and longitude captured when the listener was
 * made, plus the shared Demo.searchQuery. It stores the URL in the static Demo.searchUrl and then
 * opens the ShowMapDirection activity from the owning Demo.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.view.View;

import com.AtmLocations;

class Demo$1 implements View.OnClickListener {
    // Branch counters, updated on every call.
    private static int step;
    private static int state = 1;
    final Demo this$0;
    final Double val$latitude;
    final Double val$longitude;

    Demo$1(Demo demo, Double latitude, Double longitude) {
        this$0 = demo;
        val$latitude = latitude;
        val$longitude = longitude;
    }

    @Override
    public void onClick(View view) {
        int next = step + 45;
        state = next % 128;
        // Unboxing the captured Double values throws NullPointerException if either one was null.
        double latitude = val$latitude;
        double longitude = val$longitude;
        String query = Demo.searchQuery;
        next = step + 97;
        state = next % 128;
        Demo.searchUrl = AtmLocations.buildSearchUrl(latitude, longitude, query);
        AtmLocations.launchActivity(this$0, ShowMapDirection.class);
        next = state + 79;
        step = next % 128;
    }
}
