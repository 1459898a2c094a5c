/*
 * Draws a gauge as a circle of radius value on an Android Canvas, with stroke width maxValue,
 * stroke flag enabled and colour level, and reports a size derived from value. The constructor
 * zeroes the fields, then delegates to init. All instances share the static counters sPhase and
 * sMask. Each method reads one and rewrites the other, so the draw position and the height depend
 * on the order of earlier calls across every GaugeView.
 */
package com;

import android.graphics.Canvas;

public class GaugeView extends MarkerHost {
    // Rolling counters; an odd value at a checked step triggers a deliberate fault.
    private static int sPhase = 1;
    private static int sMask = 0;

    private float value;
    private float maxValue;
    private boolean enabled;
    private int level;

    public GaugeView(float value, float maxValue, boolean enabled, int level) {
        this.value = 0.0f;
        this.maxValue = 0.0f;
        this.enabled = false;
        this.level = 0;
        init(value, maxValue, enabled, level);
    }

    public void init(float value, float maxValue, boolean enabled, int level) {
        sMask = ((sPhase | 49) << 1) - (sPhase ^ 49);
        sMask = sMask % 128;
        this.value = value;
        this.maxValue = maxValue;
        this.enabled = enabled;

        sMask = (sPhase & 77) + (sPhase | 77);
        sMask = sMask % 128;
        this.level = level;

        sMask = (sPhase ^ 9) + ((sPhase & 9) << 1);
        sMask = sMask % 128;
        // This is sPhase+9, which is even while sPhase is odd, as it starts, so init returns
        // normally.
        if (sMask % 2 == 0) {
            return;
        }
        ((GaugeView) null).hashCode();
    }

    @Override
    public void onDraw(Canvas canvas) {
        sPhase = (sMask ^ 99) + ((sMask & 99) << 1);
        sPhase = sPhase % 128;

        if (canvas == null) {
            throw new NullPointerException();
        }
        setStrokeWidth(maxValue);
        setStroked(enabled);

        sMask = (sPhase ^ 53) + ((sPhase & 53) << 1);
        sMask = sMask % 128;
        int color = level;
        float x = 0.0f;
        float y;
        float radius;
        // For example, sMask 10 gives sPhase 109, then sMask 34, which is even, so the circle is
        // drawn at the origin; an odd value moves the centre to (1, 2).
        if (sMask % 2 != 0) {
            setColor(color);
            x = 1.0f;
            y = 2.0f;
            radius = value;
        } else {
            setColor(color);
            radius = value;
            y = 0.0f;
        }

        sPhase = (sMask ^ 101) + ((sMask & 101) << 1);
        sPhase = sPhase % 128;
        drawCircle(canvas, x, y, radius);

        sMask = sPhase + 2 - 1;
        sMask = sMask % 128;
        if (sMask % 2 == 0) {
            return;
        }
        ((GaugeView) null).hashCode();
    }

    @Override
    public float getWidth() {
        sMask = (sPhase & 29) + (sPhase | 29);
        sMask = sMask % 128;
        // For example, value 10 gives 35.
        float width = value * 2.0f + 15.0f;

        sMask = ((sPhase | 95) << 1) - (sPhase ^ 95);
        sMask = sMask % 128;
        if (sMask % 2 == 0) {
            return width;
        }
        ((GaugeView) null).hashCode();
        return width;
    }

    @Override
    public float getHeight() {
        sPhase = (sMask ^ 113) + ((sMask & 113) << 1);
        sPhase = sPhase % 128;
        // sPhase is sMask+113; after a first construction sMask is 10, so sPhase is 123 (odd) and
        // height is 15 plus twice value; an even sum gives value divided by 15 instead.
        if (sPhase % 2 != 0) {
            return 15.0f + value * 2.0f;
        } else {
            float height = (value - 0.0f) / 15.0f;
            return height;
        }
    }
}
