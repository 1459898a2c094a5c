/*
 * ViewFlipper that lets child views keep taps and short drags but claims a touch stream once it
 * moves far enough sideways from where it went down.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

public class FCViewFlipper extends ViewFlipper {
    private float mTouchDownX;

    public FCViewFlipper(Context context) {
        super(context);
    }

    public FCViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Down is never intercepted, so children receive it; later events compare against its x, e.g.
     * down at 100 then a move to 150 stays with the child, while 170 is intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.mTouchDownX = ev.getX();
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                float mTouchUpX = ev.getX();
                float horzDiff = mTouchUpX - this.mTouchDownX;
                // Take over the gesture once it has moved at least 60 px horizontally
                if (Math.abs(horzDiff) < 60.0f) {
                    return false;
                }
                return true;
            default:
                return false;
        }
    }


    /**
     * Returns the x of the last ACTION_DOWN seen, or 0 before any.
     */
    public float getTouchDownX() {
        return this.mTouchDownX;
    }
}
