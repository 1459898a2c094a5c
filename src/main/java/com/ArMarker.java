package com;

import java.text.DecimalFormat;

public class ArMarker implements Comparable {
    private static final DecimalFormat decimalFormat;
    private static int cursor;
    private static volatile OffscreenBuffer sharedRenderer;
    private static int counter;
    public String label;
    private final Vector3 screenPoint;
    private final Vector3 position;
    private final Vector3 endPoint;
    private final float[] coords;
    private volatile MarkerState markerShape;
    private WrappedText labelText;
    private volatile MarkerState endFix;
    private volatile boolean visible;
    private volatile boolean active;
    private final Vector3 anchor2;

    public synchronized boolean isVisible() {
        int state = counter + 0x37;
        cursor = state % 128;
        if (state % 2 != 0) {
            boolean result = visible;
            ((ArMarker) null).superHashCode();
            return result;
        }
        return visible;
    }

    public synchronized boolean isDirty() {
        int state = cursor + 0x19;
        counter = state % 128;
        boolean result = active;
        int next = counter + 0x68 - 1;
        cursor = next % 128;
        if (next % 2 != 0) {
            ((ArMarker) null).superHashCode();
        }
        return result;
    }

    /**
     * Copies endPoint into the shared screenPoint and returns that same object. A caller holding
     * the result sees it overwritten by the next call, so copy it to keep the value.
     */
    public synchronized Vector3 getFirstPoint() {
        int state = cursor + 0x6f;
        counter = state % 128;
        screenPoint.set(endPoint);
        Vector3 result = screenPoint;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = cursor + 0x64 - 1;
        counter = next % 128;
        return result;
    }

    /**
     * Returns the anchor2 instance itself, not a copy. A caller that changes it changes this
     * marker's point.
     */
    public synchronized Vector3 getLastPoint() {
        int state = counter + 0x2f;
        cursor = state % 128;
        Vector3 result = anchor2;
        int next = cursor + 0x36 - 1;
        counter = next % 128;
        if (next % 2 == 0) {
            int trap = 67 / 0;
        }
        return result;
    }

    /**
     * Adds the latitude values of markerShape and endFix, e.g. 10.5 and 2.0 give 12.5. Both states
     * must be set; otherwise the result is 0.0, so 0.0 cannot tell a missing state from a real
     * zero sum.
     */
    public synchronized float getEndFix() {
        int state = counter + 25;
        cursor = state % 128;
        boolean hasShape;
        if (state % 2 != 0) {
            MarkerState shape = markerShape;
            ((ArMarker) null).superHashCode();
            hasShape = shape != null;
        } else {
            hasShape = markerShape != null;
        }
        if (hasShape) {
            int next = cursor + 45;
            counter = next % 128;
            if (endFix != null) {
                float value = markerShape.getLatitudeValue();
                float endValue = endFix.getLatitudeValue();
                int check = counter + 0x67;
                cursor = check % 128;
                float sum = value + endValue;
                int last = counter + 0x7b;
                cursor = last % 128;
                if (last % 2 != 0) {
                    int trap = 55 / 0;
                }
                return sum;
            }
        }
        int fallback = counter + 0x79;
        cursor = fallback % 128;
        if (fallback % 2 != 0) {
            ((ArMarker) null).superHashCode();
        }
        // Reached when markerShape or endFix is null.
        return 0.0F;
    }

    /**
     * Returns the greater of the two longitude values, whatever the name suggests, e.g. -3.0 and
     * 4.0 give 4.0. When either state is null it returns 0.0, as getEndFix does.
     */
    public synchronized float getLonWestWGS84() {
        int state = cursor + 0x75;
        counter = state % 128;
        boolean hasShape;
        if (state % 2 != 0) {
            hasShape = markerShape != null;
        } else {
            MarkerState shape = markerShape;
            int trap = 52 / 0;
            hasShape = shape != null;
        }
        if (hasShape) {
            int next = cursor + 31;
            counter = next % 128;
            boolean hasEnd;
            if (next % 2 != 0) {
                hasEnd = endFix != null;
            } else {
                MarkerState end = endFix;
                ((ArMarker) null).superHashCode();
                hasEnd = end != null;
            }
            // markerShape is read again below rather than taken from the earlier null check.
            if (hasEnd) {
                float value = markerShape.getLongitudeValue();
                float endValue = endFix.getLongitudeValue();
                int check = counter + 5;
                cursor = check % 128;
                if (check % 2 != 0) {
                    int trap = 22 / 0;
                }
                // keep the larger of the two values
                if (endValue > value) {
                    int pick = cursor + 0x2d;
                    counter = pick % 128;
                    value = endValue;
                } else {
                    int keep = cursor + 85;
                    counter = keep % 128;
                }
                int last = counter + 74 - 1;
                cursor = last % 128;
                if (last % 2 != 0) {
                    ((ArMarker) null).superHashCode();
                }
                return value;
            }
        }
        int fallback = cursor + 0x25;
        counter = fallback % 128;
        // Reached when markerShape or endFix is null.
        return 0.0F;
    }
}
