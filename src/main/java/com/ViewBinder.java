/*
 * Abstract base whose three public methods each advance the static counters seed and cursor,
 * writing one from the other modulo 128. Each step adds a fixed constant through bitwise
 * arithmetic: 89 for bindViews, 99 for collectTargets and 13 for collectFallbacks.
 */
package com;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class ViewBinder {

    private static int seed;
    private static int cursor = 1;

    private static int maxSize = 1048576;

    static {
        // (r & 89) | (r | 89) is r | 89, so label is r + 89; with seed 0, cursor starts at 89.
        int registry = seed;
        int tally = (registry & 89);
        int cache = (registry | 89);
        int label = ((tally | cache) << 1) - (cache ^ tally);
        cursor = label % 128;
        int mod = label % 2;
    }

    public void bindViews(List<String> fontNames, Map<String, View> views) {
        int iteration = cursor;
        // (a & 89) + (a | 89) equals a + 89; from cursor 89 seed becomes 178 % 128 = 50.
        int comp = ((iteration & 89) + (iteration | 89));
        int index = comp % 128;
        seed = index;
        int marker = comp % 2;
    }

    public void collectTargets(List<String> fontNames, List<View> targetViews, List<View> labels) {
        int pointer = cursor;
        int block = (pointer & 100) + (pointer | 100);
        // ~block + 2*block equals block - 1, so seed is (cursor + 99) % 128; cursor 89 gives 60.
        int pulse = ~block + ((block & ~0) << 1);
        int radius = pulse % 128;
        seed = radius;
        int pivot = pulse % 2;
        if (pivot != 0) {
            Object[] ref = (Object[]) null;
            int dummy = ref.length;
        }
    }

    public void collectFallbacks(List<String> fontNames, List<View> viewRefs, List<View> fallbackRefs) {
        int element3 = seed;
        int calc3 = (element3 & 13);
        int share3 = (element3 ^ 13);
        // (e & 13) + (e | 13) equals e + 13, so seed 50 sets cursor to 63.
        int angle3 = calc3 + (share3 | calc3);
        cursor = angle3 % 128;
        int boost3 = angle3 % 2;
        if (boost3 == 0) {
            int fault = 23 / 0;
        }
    }

}
