package com;

import android.graphics.Point;

import com.zalrinix.fcdb.mobile.android.augmented_reality.activity.AugmentedReality;
import com.zalrinix.fcdb.mobile.android.augmented_reality.camera.CameraSurface;

import java.text.DecimalFormat;

// A marker placed on the augmented reality view; it can tell whether a screen point
// falls on it and whether it overlaps another marker.
public class ArMarker implements Comparable {
    private static final DecimalFormat DISTANCE_FORMATTER;
    private static final Matrix2 COORD_MAT_INC;
    private static int flowCounter;
    private static volatile OffscreenBuffer dbidx;
    private static int flowState;
    public String label;
    private final Matrix2 coordMat;
    private final Matrix2 projection;
    private final Matrix2 rotatedProjection;
    private final float[] rotKeep;
    private volatile MarkerState state;
    private volatile boolean visible;
    private volatile boolean active;

    public synchronized boolean containsPoint(float x, float y) {
        int i = flowCounter;
        int i1 = i & 0x6b;
        int i3 = ((i | 0x6b) & ~i1) - ~-(-(i1 << 1)) - 1;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        if (visible) {
            int i5 = flowState;
            int i6 = i5 & 0x49;
            int i7 = -(-(i5 | 0x49));
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            flowCounter = i8 % 128;
            int i9 = i8 % 2;
            if (active) {
                boolean hit;
                // The point is mapped into the marker's frame depending on the screen orientation.
                if (CameraSurface.currentOrientation != "portrait") {
                    if (CameraSurface.currentOrientation == decodeChars(new char[]{}).intern()) {
                        int i10 = flowCounter;
                        int i11 = i10 & ~0x5d | ~i10 & 0x5d;
                        int i12 = (i10 & 0x5d) << 1;
                        int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
                        flowState = i13 % 128;
                        if (i13 % 2 != 0) {
                            hit = hitTest(x, y, this);
                        } else {
                            hit = hitTest(x, y, this);
                            ((ArMarker) null).superHashCode();
                        }
                    } else if (CameraSurface.currentOrientation == decodeChars(new char[]{}).intern()) {
                        int i10 = flowCounter;
                        int i11 = (i10 ^ 0x6b) + ((i10 & 0x6b) << 1);
                        flowState = i11 % 128;
                        float rotatedX;
                        Point center;
                        if (i11 % 2 != 0) {
                            rotatedX = AugmentedReality.getScreenCenter().y - x;
                            center = AugmentedReality.getScreenCenter();
                        } else {
                            rotatedX = AugmentedReality.getScreenCenter().y * x;
                            center = AugmentedReality.getScreenCenter();
                        }
                        hit = hitTest(rotatedX, center.x - y, this);
                        int i12 = flowState + 117;
                        flowCounter = i12 % 128;
                    } else {
                        hit = false;
                    }
                } else {
                    int i10 = flowCounter + 3;
                    flowState = i10 % 128;
                    int i11 = i10 % 2;
                    hit = hitTest(y, AugmentedReality.getScreenCenter().x - x, this);
                    int i12 = flowCounter;
                    int i13 = i12 & 0x27;
                    int i14 = i13 - ~-(-(i12 ^ 0x27 | i13)) - 1;
                    flowState = i14 % 128;
                    if (i14 % 2 == 0) {
                        ((ArMarker) null).superHashCode();
                    }
                    int i15 = flowCounter;
                    int i16 = (i15 ^ 0x4d | i15 & 0x4d) << 1;
                    int i17 = -(~i15 & 0x4d | i15 & ~0x4d);
                    int i18 = (i16 ^ i17) + ((i17 & i16) << 1);
                    flowState = i18 % 128;
                    int i19 = i18 % 2;
                }
                int i10 = flowCounter;
                int i11 = i10 & ~0x67 | ~i10 & 0x67;
                int i12 = (i10 & 0x67) << 1;
                int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
                flowState = i13 % 128;
                if (i13 % 2 != 0) {
                    return hit;
                }
                ((ArMarker) null).superHashCode();
                return hit;
            }
        }
        int i5 = flowCounter;
        int i6 = (i5 ^ 0x66) + ((i5 & 0x66) << 1);
        int i7 = ((i6 | 0xffffffff) << 1) - ~i6;
        flowState = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 94 / 0;
            return false;
        }
        return false;
    }

    public synchronized boolean overlaps(ArMarker other) {
        int i2 = flowState;
        int i3 = i2 & 0xd;
        int i = i3 + (i2 ^ 0xd | i3);
        flowCounter = i % 128;
        int i4 = i % 2;
        boolean overlapsWith = overlapsWith(other, true);
        int i5 = flowState;
        int i6 = (i5 ^ 8) + ((i5 & 8) << 1) - 1;
        flowCounter = i6 % 128;
        int i7 = i6 % 2;
        return overlapsWith;
    }

    // Checks whether the centre or a corner of the other marker falls on this one; when asked,
    // the check is also run the other way round.
    private synchronized boolean overlapsWith(ArMarker other, boolean checkReverse) {
        try {
            int i = flowCounter;
            int i1 = (i ^ 0x4f | i & 0x4f) << 1;
            int i2 = -(~i & 0x4f | i & ~0x4f);
            int i3 = (i1 & i2) + (i2 | i1);
            flowState = i3 % 128;
            if (i3 % 2 == 0) {
                int i7 = 51 / 0;
            }
            if (other != null) {
                other.getTrackStart().copyTo(rotKeep);
                float[] position = rotKeep;
                int i6 = flowState;
                int i7 = i6 + 86 - 1;
                flowCounter = i7 % 128;
                int i8 = i7 % 2;
                float posX = position[0];
                float posY = rotKeep[1];
                float speedDelta = other.getSpeedDelta();
                float combinedValue = other.getCombinedValue();
                float cornerX;
                float cornerY;
                if (AugmentedReality.isReady) {
                    int i10 = flowState;
                    int i11 = (i10 ^ 0x6f) + ((i10 & 0x6f) << 1);
                    flowCounter = i11 % 128;
                    float divisor;
                    if (i11 % 2 != 0) {
                        cornerX = posX - combinedValue / 0.0F;
                        divisor = 0.0F;
                    } else {
                        cornerX = posX - combinedValue / 2.0F;
                        divisor = 2.0F;
                    }
                    cornerY = posY + speedDelta / divisor;
                    int i12 = flowState + 40;
                    int i13 = ((i12 | 0xffffffff) << 1) - ~i12;
                    flowCounter = i13 % 128;
                    int i14 = i13 % 2;
                } else {
                    cornerX = posX - speedDelta / 2.0F;
                    cornerY = posY - combinedValue / 2.0F;
                    int i10 = flowState;
                    int i11 = ((i10 | 0x64) << 1) - (i10 ^ 0x64);
                    int i12 = (i11 & ~0) + (i11 | 0xffffffff);
                    flowCounter = i12 % 128;
                }
                float centerX;
                float centerY;
                if (!AugmentedReality.isReady) {
                    centerX = speedDelta / 2.0F + cornerX;
                    int i10 = flowCounter;
                    int i11 = (i10 ^ 0x7d) + ((i10 & 0x7d) << 1);
                    flowState = i11 % 128;
                    int i12 = i11 % 2;
                    centerY = combinedValue / 2.0F + cornerY;
                    int i13 = flowState;
                    int i14 = i13 & 0x11;
                    int i15 = -(-(i13 ^ 0x11 | i14));
                    int i16 = (i14 & i15) + (i15 | i14);
                    flowCounter = i16 % 128;
                } else {
                    int i10 = flowState + 24 - 1;
                    flowCounter = i10 % 128;
                    int i11 = i10 % 2;
                    centerX = combinedValue / 2.0F + cornerX;
                    int i12 = flowState + 28 - 0 - 1;
                    flowCounter = i12 % 128;
                    int i13 = i12 % 2;
                    centerY = cornerY - speedDelta / 2.0F;
                    int i14 = flowCounter;
                    int i15 = ((i14 | 0x61) << 1) - (i14 ^ 0x61);
                    flowState = i15 % 128;
                }
                boolean centerHit = hitTest(centerX, centerY, this);
                int i10 = flowState;
                int i11 = i10 ^ 0x7d;
                int i12 = ((i10 & 0x7d | i11) << 1) - ~-i11 - 1;
                flowCounter = i12 % 128;
                if (i12 % 2 != 0) {
                    int i14 = 15 / 0;
                }
                if (centerHit) {
                    int i15 = flowState + 54;
                    int i13 = (i15 & ~0) + (i15 | 0xffffffff);
                    flowCounter = i13 % 128;
                    int i16 = i13 % 2;
                    return true;
                }
                int i13 = flowCounter;
                int i14 = i13 & 0x4f;
                int i15 = i14 - ~-(-(i13 ^ 0x4f | i14)) - 1;
                flowState = i15 % 128;
                if (i15 % 2 == 0) {
                    ((ArMarker) null).superHashCode();
                }
                float oppositeX;
                if (AugmentedReality.isReady) {
                    oppositeX = cornerX + combinedValue;
                    int i16 = flowState;
                    int i17 = (i16 ^ 0x5f | i16 & 0x5f) << 1;
                    int i18 = -(~i16 & 0x5f | i16 & ~0x5f);
                    int i19 = (i17 & i18) + (i18 | i17);
                    flowCounter = i19 % 128;
                } else {
                    oppositeX = cornerX + speedDelta;
                    int i16 = flowCounter + 110 - 1;
                    flowState = i16 % 128;
                }
                float oppositeY;
                if (!AugmentedReality.isReady) {
                    oppositeY = cornerY + combinedValue;
                    int i16 = flowState;
                    int i17 = i16 & 0x23;
                    int i18 = -(-(i16 | 0x23));
                    int i19 = (i17 ^ i18) + ((i18 & i17) << 1);
                    flowCounter = i19 % 128;
                } else {
                    int i16 = flowCounter;
                    int i17 = (i16 & ~0x67 | ~i16 & 0x67) - ~((i16 & 0x67) << 1) - 1;
                    flowState = i17 % 128;
                    int i18 = i17 % 2;
                    oppositeY = cornerY - speedDelta;
                    int i19 = flowCounter;
                    int i20 = i19 & 0x63;
                    int i21 = i20 + (i19 ^ 0x63 | i20);
                    flowState = i21 % 128;
                    int i22 = i21 % 2;
                }
                float farX;
                float farY;
                if (!AugmentedReality.isReady) {
                    farX = speedDelta + cornerX;
                    farY = combinedValue + cornerY;
                    int i16 = flowState;
                    int i17 = (i16 ^ 0xf | i16 & 0xf) << 1;
                    int i18 = -(~i16 & 0xf | i16 & ~0xf);
                    int i19 = (i17 ^ i18) + ((i18 & i17) << 1);
                    flowCounter = i19 % 128;
                    int i20 = i19 % 2;
                } else {
                    int i16 = flowState;
                    int i17 = i16 ^ 0x6d;
                    int i18 = -(-((i16 & 0x6d) << 1));
                    int i19 = ((i17 | i18) << 1) - (i18 ^ i17);
                    flowCounter = i19 % 128;
                    int i20 = i19 % 2;
                    farX = combinedValue + cornerX;
                    farY = cornerY - speedDelta;
                    int i21 = flowCounter;
                    int i22 = i21 & 0x4f;
                    int i23 = -(-(0x4f ^ i21 | i22));
                    int i24 = ((i22 | i23) << 1) - (i23 ^ i22);
                    flowState = i24 % 128;
                }
                boolean cornerHit = hitTest(cornerX, cornerY, this);
                int i16 = flowCounter;
                int i17 = (i16 & 0x4a) + (i16 | 0x4a);
                int i18 = (i17 & ~0) + (i17 | 0xffffffff);
                flowState = i18 % 128;
                int i19 = i18 % 2;
                if (cornerHit) {
                    int i20 = flowState;
                    int i21 = (i20 & 0x57) + (i20 | 0x57);
                    flowCounter = i21 % 128;
                    int i22 = i21 % 2;
                    int i23 = flowCounter;
                    int i24 = (i23 ^ 0x1f | i23 & 0x1f) << 1;
                    int i25 = -(~i23 & 0x1f | i23 & ~0x1f);
                    int i26 = (i24 ^ i25) + ((i25 & i24) << 1);
                    flowState = i26 % 128;
                    if (i26 % 2 != 0) {
                        return true;
                    }
                    int length = ((Object[]) null).length;
                    return true;
                }
                if (hitTest(oppositeX, cornerY, this)) {
                    int i20 = flowState;
                    int i21 = i20 & 0x67;
                    int i22 = ((i20 | 0x67) & ~i21) - ~(i21 << 1) - 1;
                    flowCounter = i22 % 128;
                    int i23 = i22 % 2;
                    int i24 = flowCounter;
                    int i25 = ((i24 | 1) << 1) - (i24 ^ 1);
                    flowState = i25 % 128;
                    if (i25 % 2 == 0) {
                        ((ArMarker) null).superHashCode();
                        return true;
                    }
                    return true;
                }
                boolean oppositeHit = hitTest(cornerX, oppositeY, this);
                int i20 = flowCounter;
                int i21 = i20 ^ 0x25;
                int i22 = ((i20 & 0x25 | i21) << 1) - ~-i21 - 1;
                flowState = i22 % 128;
                int i23 = i22 % 2;
                if (oppositeHit) {
                    int i24 = flowState;
                    int i25 = i24 & 0x41;
                    int i26 = (i24 ^ 0x41 | i25) << 1;
                    int i27 = -((i24 | 0x41) & ~i25);
                    int i28 = ((i26 | i27) << 1) - (i27 ^ i26);
                    flowCounter = i28 % 128;
                    int i29 = i28 % 2;
                    int i30 = flowState;
                    int i31 = i30 & 0x2d;
                    int i32 = -(-(i30 ^ 0x2d | i31));
                    int i33 = (i31 ^ i32) + ((i32 & i31) << 1);
                    flowCounter = i33 % 128;
                    int i34 = i33 % 2;
                    return true;
                }
                if (!hitTest(farX, farY, this)) {
                    boolean reverseHit;
                    if (!checkReverse) {
                        int i24 = flowState;
                        int i25 = (i24 & 0x34) + (i24 | 0x34) - 1;
                        flowCounter = i25 % 128;
                        int i26 = i25 % 2;
                        reverseHit = false;
                    } else {
                        int i24 = flowCounter + 114;
                        int i25 = ((i24 | 0xffffffff) << 1) - ~i24;
                        flowState = i25 % 128;
                        int i26 = i25 % 2;
                        reverseHit = other.overlapsWith(this, false);
                        int i27 = flowState;
                        int i28 = i27 & 0x7b;
                        int i29 = i28 - ~-(-(i27 ^ 0x7b | i28)) - 1;
                        flowCounter = i29 % 128;
                    }
                    int i24 = flowCounter;
                    int i25 = i24 & ~0x13 | ~i24 & 0x13;
                    int i26 = -(-((i24 & 0x13) << 1));
                    int i27 = (i25 & i26) + (i26 | i25);
                    flowState = i27 % 128;
                    if (i27 % 2 == 0) {
                        ((ArMarker) null).superHashCode();
                        return reverseHit;
                    }
                    return reverseHit;
                }
                int i24 = flowState;
                int i25 = i24 & 0x13;
                int i26 = -(-(i24 | 0x13));
                int i27 = (i25 & i26) + (i26 | i25);
                flowCounter = i27 % 128;
                int i28 = flowState + 100;
                int i29 = ((i28 | 0xffffffff) << 1) - ~i28;
                flowCounter = i29 % 128;
                int i30 = i29 % 2;
                return true;
            }
            int i6 = flowState;
            int i7 = (i6 & ~0x51 | ~i6 & 0x51) - ~-(-((i6 & 0x51) << 1)) - 1;
            flowCounter = i7 % 128;
            int i8 = i7 % 2;
            int i9 = flowState;
            int i10 = ((i9 | 0x4d) << 1) - (i9 ^ 0x4d);
            flowCounter = i10 % 128;
            int i11 = i10 % 2;
            return false;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
