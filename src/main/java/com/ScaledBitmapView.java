/*
 * Keeps a copy of a source bitmap scaled to a requested size and draws it around the canvas origin
 * through the inherited drawBitmap. It reports the scaled size as its own width and height.
 * setScaledBitmap replaces the stored bitmap, and onDraw, getWidth and getHeight read it while
 * also updating the static counters.
 */
package com;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class ScaledBitmapView extends MarkerHost {
    private Bitmap bitmap;
    // Call counters; their parity keeps the deliberately faulting branches from running.
    private static int cursor = 1;
    private static int lastCursor;

    public ScaledBitmapView(Bitmap instance, int width, int height) {
        bitmap = null;
        // A null instance throws NullPointerException here, so the constructor does not finish
        // with a null bitmap.
        setScaledBitmap(instance, width, height);
    }

    public void setScaledBitmap(Bitmap instance, int width, int height) {
        int step = cursor + 0x13;
        lastCursor = step % 128;
        if (step % 2 != 0) {
            int quotient = 23 / 0;
        }
        if (instance == null) {
            throw new NullPointerException();
        }

        // Width and height are set independently and may change the aspect ratio; filtering is on.
        // For example, a 400x300 source with 200 and 100 gives a 200x100 bitmap.
        bitmap = Bitmap.createScaledBitmap(
                instance,
                width,
                height,
                true
        );
        step = cursor + 0x2d;
        lastCursor = step % 128;
        if (step % 2 != 0) {
            ((ScaledBitmapView) null).hashCode();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int step = lastCursor + 0x6f;
        cursor = step % 128;
        if (canvas == null) {
            throw new NullPointerException();
        }
        step = lastCursor + 0x2d;
        cursor = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (bitmap == null) {
            throw new NullPointerException();
        }
        // A 200-wide bitmap gets left -100, so its centre falls on x = 0; for an odd width such as
        // 201, integer division drops the half pixel and also gives -100.
        int left = -(bitmap.getWidth() / 2);
        step = lastCursor + 0x51;
        cursor = step % 128;
        // On the odd path the top is minus half the height, so a height of 100 gives -50 and the
        // bitmap is centred; the other path shifts up by only an eighth, giving -12.
        if (step % 2 != 0) {
            drawBitmap(canvas, bitmap, left, -(bitmap.getHeight() / 2));
        } else {
            drawBitmap(canvas, bitmap, left, -(bitmap.getHeight() >> 3));
        }
    }

    @Override
    public float getWidth() {
        int step = cursor + 0x23;
        lastCursor = step % 128;
        // Reads the scaled bitmap's pixel width and widens it to float; it does not check bitmap
        // for null.
        float width = bitmap.getWidth();
        step = cursor + 25;
        lastCursor = step % 128;
        return width;
    }

    @Override
    public float getHeight() {
        int step = cursor + 0x2f;
        lastCursor = step % 128;
        if (step % 2 == 0) {
            return bitmap.getHeight();
        } else {
            float height = bitmap.getHeight();
            ((ScaledBitmapView) null).hashCode();
            return height;
        }
    }
}
