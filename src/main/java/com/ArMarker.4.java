package com;

import android.graphics.Canvas;

import com.zalrinix.fcdb.mobile.android.augmented_reality.activity.AugmentedReality;
import com.zalrinix.fcdb.mobile.android.augmented_reality.camera.CameraSurface;

import java.text.DecimalFormat;

public class ArMarker implements Comparable {
    private static final Vector3 origin;
    private static volatile Camera2 sharedRenderer;
    // Scrambled bookkeeping state; some parities take decoy paths that throw on purpose.
    private static int counter;
    private static int cursor;

    private volatile MarkerState endFix;
    private volatile MarkerState highlightSprite;
    private volatile MarkerState cachedShape;
    private BarView bar;
    private ShadowRectDrawable style;
    private WrappedText labelText;
    public String label;
    private final Vector3 position;
    private final Vector3 endPoint;
    private final float[] coords;
    private final Vector3 screenPoint;
    private static final DecimalFormat decimalFormat;
    protected MarkerHost renderer;

    private synchronized void drawMarker2(Canvas canvas) {
        int step = counter + 57;
        cursor = step % 128;
        if (step % 2 == 0) {
            int trap = 47 / 0;
        }
        if (canvas == null) {
            throw new NullPointerException();
        }

        if (bar == null) {
            this.bar = new BarView(0xffff00ff, true);
            counter = (cursor + 29) % 128;
        }
        getTrackStart().copyTo(coords);
        float rotation = 0.0F;
        if (AugmentedReality.portrait) {
            step = counter + 67;
            cursor = step % 128;
            if (step % 2 == 0) {
                int trap = 31 / 0;
            }
            rotation = -90.0F;
            counter = (cursor + 83) % 128;
        }
        if (this.cachedShape != null) {
            cursor = (counter + 105) % 128;
            this.cachedShape.update(bar, coords[0], coords[1], rotation, 1.0f);
            cursor = (counter + 75) % 128;
        } else {
            MarkerState shape = new MarkerState(bar, coords[0], coords[1], rotation, 1.0f);
            cursor = (counter + 91) % 128;
            this.cachedShape = shape;
            counter = (cursor + 61) % 128;
        }
        this.cachedShape.onDraw(canvas);
        step = cursor + 35;
        counter = step % 128;
        if (step % 2 != 0) {
            int trap = 87 / 0;
        }
    }

    private synchronized void drawTrail(Canvas canvas) {
        int step = cursor + 5;
        counter = step % 128;
        if (step % 2 != 0) {
            ((ArMarker) null).super$hashCode();
        }
        if (canvas == null) {
            throw new NullPointerException();
        }
        if (this.renderer == null) {
            cursor = (counter + 81) % 128;
            return;
        }

        if (this.style == null) {
            this.style = new ShadowRectDrawable(getSpeedDelta(), getCombinedValue(), 0xffffffff, 0xff0000ff);
            cursor = (counter + 79) % 128;
            cursor = (counter + 85) % 128;
        } else {
            float speedDelta = getSpeedDelta();
            float combinedValue = getCombinedValue();
            step = counter + 87;
            cursor = step % 128;
            this.style.resize(speedDelta, combinedValue);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            cursor = (counter + 17) % 128;
        }
        getTrackStart().copyTo(coords);
        String orientation = CameraSurface.currentOrientation;
        counter = (cursor + 65) % 128;
        float rotation = 0.0F;
        float sx;
        float sy;
        // Orientation values are compared by identity, as interned strings.
        if (orientation != "portrait") {
            if (CameraSurface.currentOrientation != decodeChars(new char[]{}).intern()) {
                if (CameraSurface.currentOrientation != decodeChars(new char[]{}).intern()) {
                    sx = 0.0F;
                    sy = 0.0F;
                } else {
                    step = cursor + 89;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        sx = canvas.getHeight() / coords[0];
                    } else {
                        sx = canvas.getHeight() - coords[0];
                    }
                    int width = canvas.getWidth();
                    step = cursor + 3;
                    counter = step % 128;
                    if (step % 2 == 0) {
                        sy = width - coords[1];
                    } else {
                        sy = width % coords[0];
                    }
                    counter = (cursor + 35) % 128;
                }
            } else {
                step = cursor + 115;
                counter = step % 128;
                if (step % 2 == 0) {
                    sx = coords[0];
                    sy = coords[1];
                } else {
                    sx = coords[1];
                    sy = coords[0];
                }
            }
        } else {
            cursor = (counter + 63) % 128;
            sx = canvas.getWidth() - coords[1];
            sy = coords[0];
            cursor = (counter + 27) % 128;
            counter = (cursor + 63) % 128;
        }
        float tx;
        float ty;

        if (!AugmentedReality.portrait) {
            tx = sx - this.labelText.getWidth() / 2.0F;
            step = cursor + 95;
            counter = step % 128;
            ty = sy - renderer.getHeight();
            counter = (cursor + 57) % 128;
        } else {
            step = cursor + 119;
            counter = step % 128;
            if (step % 2 == 0) {
                tx = sx - labelText.getWidth() / 2.0F;
            } else {
                tx = sx * (labelText.getWidth() % 2.0F);
            }
            float top = sy - labelText.getWidth() / 2.0F;
            float height = renderer.getHeight();
            step = cursor + 37;
            counter = step % 128;
            ty = step % 2 != 0 ? top % (height * 2.0F) : top + height / 2.0F;
        }

        if (AugmentedReality.portrait) {
            counter = (cursor + 101) % 128;
            rotation = -90.0F;
            cursor = (counter + 21) % 128;
        }
        if (this.highlightSprite == null) {
            MarkerState sprite = new MarkerState(style, tx, ty, rotation, 1.0f);
            step = cursor + 11;
            counter = step % 128;
            this.highlightSprite = sprite;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            this.highlightSprite.update(style, tx, ty, rotation, 1.0f);
            cursor = (counter + 61) % 128;
        }

        this.highlightSprite.onDraw(canvas);
        step = counter + 121;
        cursor = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

}
