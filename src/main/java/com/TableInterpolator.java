/*
 * Maps a fraction through an evenly spaced table by linear interpolation; inputs at or above 1
 * return 1 and inputs at or below 0 return 0, whatever the end entries are.
 */
package com;

import android.view.animation.Interpolator;

abstract class TableInterpolator implements Interpolator {

    private final float[] window;

    private final float delta;

    public TableInterpolator(float[] table) {
        window = table;
        // Spacing between entries on the input axis; five entries give 0.25.
        delta = 1.0f / (window.length - 1);
    }

    @Override
    public float getInterpolation(float i) {
        if (i >= 1.0f) {
            return 1.0f;
        }
        int loquacious1 = ((i <= 0)?0:1);

        if (loquacious1== 1) {
            int p = (int) ((window.length - 1) * i);
            // Keeps p + 1 a valid index.
            p = Math.min(p, window.length - 2);
            float x;
            // Five entries, i = 0.6: p = 2, x = (0.6 - 0.5) / 0.25 = 0.4.
            x = i - delta * p;
            x /= delta;
            float a, b;
            a = window[p];
            b = window[p + 1];
            // linear interpolation between the two neighbouring table entries
            x = a + x * (b - window[p]);
            return x;
        } else {
            return 0;
        }
    }
}
