/*
 * Keeps touch gestures on the watched view from being taken by its parent. Each touch asks the
 * parent to stop intercepting, then returns false so the view's own touch handling still runs.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.MotionEvent;
import android.view.View;

class ListType$2 implements View.OnTouchListener {
    private static int counter = 1;
    private static int scratch;

    final ListType owner;

    ListType$2(ListType this$0) {
        owner = this$0;
    }

    @Override
    public boolean onTouch(View paramAnonymousView, MotionEvent paramAnonymousMotionEvent)
    {
        int current = scratch;
        int masked = current & 0x7d;
        int combined = current | 0x7d;
        int val1 = ((masked | combined) << 1) - (combined ^ masked);
        counter = val1 % 128;
        // The parent clears this request when the next gesture starts, so it has to be made again
        // on each touch.
        paramAnonymousView.getParent().requestDisallowInterceptTouchEvent(true);
        int current2 = counter;
        int val2 = ((current2 | 0x35) << 1) - (current2 ^ 0x35);
        scratch = val2 % 128;
        if (val2 % 2 != 0)
        {
            // throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return false;
    }
}
