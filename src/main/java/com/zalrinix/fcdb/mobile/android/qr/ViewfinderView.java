/*
 * Paints either the recent candidate points as circles or, once one is set, the decoded code's
 * picture. The point list is guarded by one lock shared with onDraw, and addCandidatePoint asks
 * for a redraw with postInvalidate, which also works off the UI thread.
 */
package com.zalrinix.fcdb.mobile.android.qr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

// Drawn over the camera preview: the points the decoder found so far, then the decoded code.
public final class ViewfinderView extends View {
    /**
     * Adding a point beyond this count drops the oldest one, so at most 20 recent points are kept
     * and drawn.
     */
    private static final int MAX_POINTS = 20;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ResultPoint> points = new ArrayList<ResultPoint>();
    private Bitmap resultBitmap;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCandidatePoint(ResultPoint point) {
        synchronized (points) {
            points.add(point);
            if (points.size() > MAX_POINTS) {
                points.remove(0);
            }
        }
        postInvalidate();
    }

    public void drawResultBitmap(Bitmap barcode) {
        resultBitmap = barcode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A set picture fills the whole view and hides all points; this class never clears it.
        if (resultBitmap != null) {
            canvas.drawBitmap(resultBitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
            return;
        }
        paint.setColor(0xC0FFBD21);
        synchronized (points) {
            for (ResultPoint point : points) {
                canvas.drawCircle(point.getX(), point.getY(), 6.0f, paint);
            }
        }
    }
}
