/*
 * Lets the user clear the filter by tapping its left icon: every touch first calls access$2000
 * with false, and when a left drawable is shown, a lift inside the left padding plus the icon's
 * width empties the text. It always returns false, so the edit text keeps its normal touch
 * handling.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;

class FilterListType$2 implements View.OnTouchListener {
    final FilterListType this$0;
    private final Drawable icon;
    
    FilterListType$2(final FilterListType filterListType, final Drawable icon) {
        try {
            this.this$0 = filterListType;
            this.icon = icon;
        }
        catch (NullPointerException ex) {
            throw ex;
        }
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        FilterListType.access$2000(this.this$0, false);
        final FCEditText fcEditText = FilterListType.access$800(this.this$0);
        // With no left drawable there is no clear icon to hit.
        if (fcEditText.getCompoundDrawables()[0] == null) {
            return false;
        }
        // Action 1 is MotionEvent.ACTION_UP, so clearing happens on release rather than on press.
        if (motionEvent.getAction() == 1) {
            final float x = motionEvent.getX();
            final FCEditText editText = FilterListType.access$800(this.this$0);
            // a touch on the left drawable clears the filter
            if (x < editText.getPaddingLeft() + this.icon.getIntrinsicWidth()) {
                FilterListType.access$800(this.this$0).setText("");
            }
            return false;
        }
        return false;
    }
}
