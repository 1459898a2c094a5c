/*
 * Passes one position to each marker: it walks the values returned by Demo.access$200, casts each
 * to JsonDataLoader, and hands it to Demo.access$100 with the captured latitude, longitude and
 * altitude. The position is a snapshot taken when the Runnable was built, so every value in a run
 * gets the same numbers.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import com.JsonDataLoader;

import java.util.Iterator;

class Demo$9 implements Runnable {
    // Branch counters, updated on every call.
    private static int state = 1;
    private static int step;
    final Demo this$0;
    /**
     * Primitive copies, so later changes to the source values do not reach a pending run.
     */
    final double val$latitude;
    final double val$longitude;
    final double val$altitude;

    Demo$9(Demo demo, double latitude, double longitude, double altitude) {
        this$0 = demo;
        val$latitude = latitude;
        val$longitude = longitude;
        val$altitude = altitude;
    }

    @Override
    public void run() {
        int next = step + 73;
        state = next % 128;
        Iterator iterator = Demo.access$200().values().iterator();
        next = state + 25;
        step = next % 128;
        while (iterator.hasNext()) {
            next = state + 69;
            step = next % 128;
            JsonDataLoader marker;
            if (next % 2 == 0) {
                // The iterator is raw and each value is cast, so a value of another type throws
                // ClassCastException.
                marker = (JsonDataLoader) iterator.next();
            } else {
                marker = (JsonDataLoader) iterator.next();
                ((Demo$9) null).superHashCode();
            }
            next = step + 83;
            state = next % 128;
            if (next % 2 == 0) {
                int ignored = ((Object[]) null).length;
            }
            Demo.access$100(marker, val$latitude, val$longitude, val$altitude);
            next = step + 39;
            state = next % 128;
        }
        next = step + 43;
        state = next % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
