/*
 * Handles a click by fetching a BaseActivity and a Context from the owning ActivityLayout and
 * passing them to ActivityHelper.captureScreenshot with false and null. Two static counters,
 * shared by every instance, advance on each click, and their parity decides whether the capture
 * call is reached.
 */
package com;

import android.content.Context;
import android.view.View;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

class ActivityClickListener
        implements View.OnClickListener {

    final ActivityLayout layout;

    ActivityClickListener(ActivityLayout this$0)
    {
        try
        {
            layout = this$0;
            return;
        }
        catch (IndexOutOfBoundsException indexoutofboundsexception)
        {
            throw indexoutofboundsexception;
        }
    }

    // control-flow counters, updated on every call
    private static int flowState = 1;
    private static int flowIndex = 0;
    public void onClick(View v)
    {
        try
        {
            int _tmp = flowIndex;
            // The sum equals flowIndex + 7, because (a & b) + (a | b) is a + b; from the initial
            // flowIndex of 0 it is 7, which is odd, so the click goes on to the capture.
            int _tmp1 = (_tmp & 7) + (_tmp ^ 7 | _tmp & 7);
            flowState = _tmp1 % 128;
            int _tmp2 = _tmp1 % 2;
            BaseActivity baseactivity = ActivityLayout.access$2(layout);
            Context context = ActivityLayout.access$1(layout);
            if (_tmp2 == 0)
            {
                // always throws NullPointerException
                ((ActivityClickListener) null).baseHashCode();
            }
            int j = flowIndex;
            int k = j + 20;
            flowState = (-1 + k) % 128;
            int l = k % 2;
            ActivityHelper.captureScreenshot(baseactivity, context, Boolean.valueOf(false), null);
            int i1 = flowState;
            // This adds 81 to flowState, so after a first click from the initial values flowIndex
            // becomes (19 + 81) % 128 = 100.
            int j1 = i1 + 83 - 1 - 1;
            flowIndex = j1 % 128;
            int k1 = j1 % 2;
            return;
        }
        catch (UnsupportedOperationException unsupportedoperationexception)
        {
            throw unsupportedoperationexception;
        }
    }

    private int baseHashCode()
    {
        return super.hashCode();
    }
}
