/*
 * Base for items the AR view paints: subclasses report their size and draw at the origin. The
 * helpers all draw through one shared Paint whose colour, style, stroke width and text size
 * persist, so a setter affects every later draw until it is changed again.
 */
package com;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Something the AR view paints: it knows its size and draws itself at the canvas origin. */
public abstract class MarkerHost {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public abstract float getWidth();

    public abstract float getHeight();

    public abstract void onDraw(Canvas canvas);

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStroked(boolean stroked) {
        paint.setStyle(stroked ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
    }

    /**
     * Paint.ascent is negative because it lies above the baseline, so it is negated to give a
     * positive height.
     */
    public float getAscent() {
        return -paint.ascent();
    }

    public float getDescent() {
        return paint.descent();
    }

    public float measureText(String text) {
        return paint.measureText(text);
    }

    public void drawRect(Canvas canvas, float x, float y, float width, float height) {
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    /**
     * Corners use a fixed 15-pixel radius in both directions.
     */
    public void drawRoundRect(Canvas canvas, float x, float y, float width, float height) {
        canvas.drawRoundRect(new RectF(x, y, x + width, y + height), 15.0f, 15.0f, paint);
    }

    public void drawCircle(Canvas canvas, float x, float y, float radius) {
        canvas.drawCircle(x, y, radius, paint);
    }

    public void drawLine(Canvas canvas, float x1, float y1, float x2, float y2) {
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    public void drawBitmap(Canvas canvas, Bitmap bitmap, float left, float top) {
        canvas.drawBitmap(bitmap, left, top, paint);
    }

    public void drawText(Canvas canvas, float x, float y, String text) {
        canvas.drawText(text, x, y, paint);
    }

    /** Draws element at (x, y), turned by rotation degrees about its centre and scaled. */
    public void drawElement(Canvas canvas, MarkerHost element, float x, float y, float rotation, float scale) {
        canvas.save();
        // Moves the origin to the element's centre so rotation and scale pivot there; for a 40 by
        // 20 element at (100, 50) the pivot is (120, 60). The later translate by minus half the
        // size lets onDraw still paint from its own origin, and save and restore keep these
        // transforms off later drawing.
        canvas.translate(x + element.getWidth() / 2, y + element.getHeight() / 2);
        canvas.rotate(rotation);
        canvas.scale(scale, scale);
        canvas.translate(-(element.getWidth() / 2), -(element.getHeight() / 2));
        element.onDraw(canvas);
        canvas.restore();
    }
}
