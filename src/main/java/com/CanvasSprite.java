/*
 * Draws a circle of radius scale at the origin on an Android Canvas, with stroke flag and colour
 * taken from visible and count, and reports a footprint of twice scale. The constructor zeroes the
 * fields, then delegates to configure. Every method rewrites the static counters sToken and
 * sCursor, which all instances share, so the branch a call takes depends on earlier calls.
 */
package com;

import android.graphics.Canvas;

public class CanvasSprite extends MarkerHost {
    // Rolling counters; an odd value at a checked step triggers a deliberate fault.
    private static int sToken = 1;
    private static int sCursor = 0;

    private int count;
    private float scale;
    private boolean visible;

    public CanvasSprite(int newCount, float newScale, boolean newVisible) {
        count = 0;
        scale = 0.0f;
        visible = false;

        configure(newCount, newScale, newVisible);
    }

    public void configure(int newCount, float newScale, boolean newVisible) {
        sCursor = (sToken + 64) - 1;
        sCursor = sCursor % 128;
        count = newCount;
        scale = newScale;

        // ((a|b)<<1) minus (a^b) equals a+b, so this is sToken+49 and the later check is
        // sToken+67; with sToken 1 they give 50 and 68, both even, so visible is set and the
        // method returns normally.
        sCursor = ((sToken | 50) << 1) - (sToken ^ 50) - 1;
        sCursor = sCursor % 128;
        if (sCursor % 2 != 0) {
            visible = newVisible;
            int trap = 61 / 0;
        } else {
            visible = newVisible;
        }

        sCursor = sToken + 69 - 1 - 1;
        sCursor = sCursor % 128;
        if (sCursor % 2 == 0) {
            return;
        } else {
            int trap = 1 / 0;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        sCursor = ((sToken | 53) << 1) - (sToken ^ 53);
        sCursor = sCursor % 128;
        if (canvas == null) {
            throw new NullPointerException();
        }

        setStroked(visible);
        int effectiveCount = count + 0;
        // sToken becomes sToken+94 modulo 128, keeping its odd parity; sToken 1 gives sCursor 54,
        // then sToken 95.
        sToken = sCursor + 42 + 0 - 1;
        sToken = sToken % 128;
        setColor(effectiveCount);
        drawCircle(canvas, 0.0f, 0.0f, scale);

        sCursor = ((sToken | 67) << 1) - (sToken ^ 67);
        sCursor = sCursor % 128;
    }

    @Override
    public float getWidth() {
        sCursor = (sToken & 77) + (sToken | 77);
        sCursor = sCursor % 128;
        float w = scale * 2.0f;
        sCursor = sToken + 75;
        sCursor = sCursor % 128;
        return w;
    }

    @Override
    public float getHeight() {
        sCursor = (sToken ^ 57) + ((sToken & 57) << 1);
        sCursor = sCursor % 128;
        // sCursor is sToken+57; because sToken stays odd this is even, so height is twice scale,
        // matching getWidth.
        if (sCursor % 2 != 0) {
            float base = 0.0f + scale;
            return base;
        } else {
            float base = scale * 2.0f;
            return base;
        }
    }
}
