/*
 * Draws nearby map markers onto a canvas as a square 96-unit overlay. onDraw reads an elapsed
 * value and the marker list from DefaultLocation, scales each marker's location into overlay
 * units, and keeps only markers within a radius of 48 of the centre. A single BarView and a single
 * MarkerState are created on first use and then reconfigured for each later marker, so every drawn
 * marker reuses the same two objects. getWidth and getHeight both report 96, twice that radius.
 */
package com;

import android.graphics.Canvas;

import java.util.List;

public class MarkerOverlayView extends MarkerHost {

    private static int index = 1;
    private static int lastIndex;
    /**
     * Scratch buffer that each marker location is copied into, so the loop allocates no array per
     * marker.
     */
    private final float[] bounds = new float[3];
    /**
     * Created lazily on the first marker in range, then recoloured with configure for later ones.
     */
    private BarView layer;
    private MarkerState marker;

    // The two static counters are stepped on every call; some of their
    // parity states lead into paths that deliberately throw.
    @Override
    public void onDraw(Canvas canvas) {
        int step = lastIndex + 49;
        index = step % 128;
        if (step % 2 == 0) {
            int guard = 27 / 0;
        }
        // A null canvas is rejected before any marker data is read.
        if (canvas == null) {
            throw new NullPointerException();
        }
        float elapsed = DefaultLocation.getElapsed();
        // Dividing by this scale maps world distances into overlay units; with an elapsed value of
        // 0.048 the scale is 1.0 and distances pass through unchanged.
        float scale = (1000.0f * elapsed) / 48.0f;
        List<ArMarker> markers = DefaultLocation.getMarkers();
        step = index + 21;
        lastIndex = step % 128;
        step = index + 103;
        lastIndex = step % 128;
        for (ArMarker arMarker : markers) {
            step = lastIndex + 57;
            index = step % 128;
            Vector3 lastPoint = arMarker.getLocation();
            step = index + 77;
            lastIndex = step % 128;
            lastPoint.copyTo(this.bounds);
            // Component 0 becomes the horizontal overlay offset and component 2 becomes the
            // vertical one.
            float f = this.bounds[0] / scale;
            step = index + 65;
            lastIndex = step % 128;
            float f2;
            float squared;
            if (step % 2 != 0) {
                f2 = this.bounds[4] * scale;
                squared = f + f;
            } else {
                f2 = this.bounds[2] / scale;
                squared = f * f;
            }
            step = lastIndex + 61;
            index = step % 128;
            // 2304 is 48 squared, so this keeps markers inside a circle of radius 48. With the
            // scale at 1.0, a location at x 10 and z 20 gives 100 + 400 = 500, which is drawn.
            if (squared + (f2 * f2) < 2304.0f) {
                step = lastIndex + 109;
                index = step % 128;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (this.layer == null) {
                    BarView barView = new BarView(arMarker.getColor(), true);
                    step = index + 65;
                    lastIndex = step % 128;
                    this.layer = barView;
                    if (step % 2 != 0) {
                        int guard = 91 / 0;
                    }
                    step = index + 43;
                    lastIndex = step % 128;
                } else {
                    this.layer.configure(arMarker.getColor(), true);
                    step = index + 87;
                    lastIndex = step % 128;
                }
                if (this.marker == null) {
                    // Adding 48 moves the origin to the overlay centre; the extra minus 1 offsets
                    // by one unit, so the example marker lands at (57, 67).
                    MarkerState markerState = new MarkerState(this.layer, (f + 48.0f) - 1.0f, (f2 + 48.0f) - 1.0f, 0.0f, 1.0f);
                    step = index + 115;
                    lastIndex = step % 128;
                    this.marker = markerState;
                    if (step % 2 != 0) {
                        int guard = 63 / 0;
                    }
                    step = index + 107;
                    lastIndex = step % 128;
                } else {
                    step = index + 23;
                    lastIndex = step % 128;
                    if (step % 2 != 0) {
                        this.marker.set(this.layer, (f + 48.0f) % 2.0f, (f2 + 48.0f) - 0.0f, 2.0f, 2.0f);
                    } else {
                        this.marker.set(this.layer, (f + 48.0f) - 1.0f, (f2 + 48.0f) - 1.0f, 0.0f, 1.0f);
                    }
                }
                // Each marker in range is drawn at once, because the shared MarkerState is
                // overwritten by the next marker in the loop.
                this.marker.onDraw(canvas);
                step = index + 117;
                lastIndex = step % 128;
            }
            step = lastIndex + 49;
            index = step % 128;
        }
        step = index + 75;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            ((MarkerOverlayView) null).superHashCode();
        }
    }

    @Override
    public float getWidth() {
        int step = index + 95;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            int guard = 37 / 0;
        }
        step = index + 47;
        lastIndex = step % 128;
        // Fixed size matching the 48-unit radius used in onDraw.
        return 96.0f;
    }

    @Override
    public float getHeight() {
        int step = index + 31;
        lastIndex = step % 128;
        step = index + 71;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return 96.0f;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
