/*
 * Runnable that walks the values() collection returned by Demo_tab.access$100(). It passes each
 * element, cast to JsonDataLoader, to Demo_tab.access$000 together with the latitude, longitude
 * and radius fixed at construction. Both paths inside the loop make that call once per element.
 * The static counters only pick between those paths and do not change which elements are visited.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import com.JsonDataLoader;

import java.util.Iterator;

class Demo_tab$10 implements Runnable {
    // Counters driving the branch selection below
    private static int flowStep;
    private static int flowSeed = 1;
    final Demo_tab this$0;
    final double val$lat;
    final double val$lng;
    final double val$radius;

    Demo_tab$10(Demo_tab demo_tab, double lat, double lng, double radius) {
        this$0 = demo_tab;
        val$lat = lat;
        val$lng = lng;
        val$radius = radius;
    }

    @Override
    public void run() {
        // This is flowSeed + 97: from the initial flowSeed of 1 it gives 98, which is even and
        // takes the first branch.
        int i = flowSeed + 98 - 1;
        flowStep = i % 128;
        Iterator iterator;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            iterator = Demo_tab.access$100().values().iterator();
        } else {
            iterator = Demo_tab.access$100().values().iterator();
            ((Demo_tab$10) null).baseHashCode();
        }
        int i1 = flowStep;
        // (a & b) + (a | b) equals a + b, so this is flowStep + 111.
        int i2 = (i1 & 0x6f) + (i1 | 0x6f);
        flowSeed = i2 % 128;
        // An empty collection skips the loop, and access$000 is never called.
        while (iterator.hasNext()) {
            int i3 = flowStep;
            int i4 = i3 & 0x65;
            int i5 = ((i3 | 0x65) & ~i4) + (i4 << 1);
            flowSeed = i5 % 128;
            // Any element that is not a JsonDataLoader throws ClassCastException here and stops
            // the remaining iteration.
            JsonDataLoader draw = (JsonDataLoader) iterator.next();
            double lat = val$lat;
            int i7 = flowSeed;
            int i8 = i7 & 0x39;
            int i9 = i8 + (i7 ^ 0x39 | i8);
            flowStep = i9 % 128;
            if ((i9 % 2 != 0 ? 0 : 27) != 27) {
                Demo_tab.access$000(draw, lat, val$lng, val$radius);
                int length = ((Object[]) null).length;
                continue;
            }
            // Every element gets the same three captured values; nothing here varies them per
            // element.
            Demo_tab.access$000(draw, lat, val$lng, val$radius);
        }
        int i3 = flowSeed;
        int i4 = i3 + 27 - 1;
        int i5 = ((i4 | 0xffffffff) << 1) - ~i4;
        flowStep = i5 % 128;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
