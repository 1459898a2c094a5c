/*
 * Draws one line from near the origin to a stored offset, using the stored kind as the color and
 * reporting the offset as width and height. Static counters shared by every instance advance on
 * each configure, draw and size query. Their parity picks branches, so results depend on the order
 * of calls across all instances.
 */
package com;

import android.graphics.Canvas;

public class OffsetDrawable extends MarkerHost {
    private int kind;
    private float offsetX = 0;
    private float offsetY = 0;
    // Rolling integrity counters; some parities deliberately raise an exception
    private static int stateSlot = 0;
    /**
     * Starting at 1, the first configure sets stateSlot to 6 and stateIndex to 73.
     */
    private static int stateIndex = 1;

    /**
     * Construction goes through configure, so it also advances the shared counters.
     */
    public OffsetDrawable(int kind, float offsetX, float offsetY) {
        configure(kind, offsetX, offsetY);
    }

    public void configure(int kind, float offsetX, float offsetY) {
        stateSlot = (stateIndex + 5) % 128;
        this.kind = kind;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        int next = stateSlot + 67;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            Object trap = null;
            trap.toString();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int step = stateIndex + 125;
        stateSlot = step % 128;
        if (step % 2 != 0) {
            int trap = 51 / 0;
        }
        // A null canvas is rejected before any paint state changes.
        if (canvas == null) {
            throw new NullPointerException();
        }
        this.setStroked(false);
        // The kind value is passed directly as the color.
        this.setColor(this.kind);
        step = stateSlot + 19;
        stateIndex = step % 128;
        // Counter parity picks a start y of 0 or 1; the end point is always the stored offset.
        if (step % 2 != 0) {
            this.drawLine(canvas, 0.0F, 0.0F, this.offsetX, this.offsetY);
        } else {
            this.drawLine(canvas, 0.0F, 1.0F, this.offsetX, this.offsetY);
        }
        step = stateIndex + 105;
        stateSlot = step % 128;
    }

    @Override
    public float getWidth() {
        int step = stateIndex + 73;
        stateSlot = step % 128;
        // The raw offset is returned, so a negative offset gives a negative width.
        float width = this.offsetX;
        step = stateSlot + 27;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            Object trap = null;
            trap.hashCode();
        }
        return width;
    }

    @Override
    public float getHeight() {
        int step = stateIndex + 79;
        stateSlot = step % 128;
        float height = this.offsetY;
        step = stateSlot + 107;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            Object trap = null;
            trap.hashCode();
        }
        return height;
    }
}
