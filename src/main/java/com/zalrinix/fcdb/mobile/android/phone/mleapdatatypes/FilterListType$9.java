/*
 * Touch listener that keeps parent views from taking over gestures that begin on this view.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.MotionEvent;
import android.view.View;

class FilterListType$9 implements View.OnTouchListener
{
    final FilterListType this$0;
    
    FilterListType$9(final FilterListType filterListType) {
        try {
            this.this$0 = filterListType;
        }
        catch (ClassCastException ex) {
            throw ex;
        }
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Asking on each event stops a scrolling parent from intercepting; returning false leaves
        // the event to the view itself.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
