/*
 * Handles a click on a captcha cell by marking the clicked view group as selected in the held
 * CaptchaView. In one branch it also passes the view's tag string and the CaptchaView's context to
 * bindGridWithAdapter.dispatch. A LayoutRunnable is then posted to the main looper half a second
 * later. Two static counters, shared by every instance, are advanced modulo 128 on each click, and
 * their parity picks the branch.
 */
package com;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

class DeferredClickListener implements View.OnClickListener {
    // Counters whose parity picks the branches taken in onClick.
    static int flowStep = 0;
    static int flowState = 1;
    final CaptchaView captchaView;

    DeferredClickListener(CaptchaView captchaView) {
        this.captchaView = captchaView;
    }

    /**
     * Static accessor that lets other classes read a listener's CaptchaView.
     */
    static CaptchaView access$000(DeferredClickListener listener) {
        return listener.captchaView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int i = flowState;
        // With the starting flowState of 1, i2 is 72, so flowStep becomes 72 and, being even, the
        // dispatching else branch runs.
        int i2 = i + 71;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            this.captchaView.markSelected((ViewGroup) v);
            try {
                v.getTag();
                Class[] clsArr = null;
                int length = clsArr.length;
            } catch (Exception e2) {
                Logger.log(Log.getStackTraceString(e2));
            }
        } else {
            this.captchaView.markSelected((ViewGroup) v);
            try {
                bindGridWithAdapter.dispatch((String) v.getTag(), this.captchaView.context, "I");
                int i4 = flowStep;
                flowState = (i4 + 17) % 128;
            } catch (Exception e4) {
                Logger.log(Log.getStackTraceString(e4));
            }
        }
        // The runnable receives this listener and the clicked view, and it runs on the main thread
        // 500 ms after either branch finishes.
        new Handler(Looper.getMainLooper()).postDelayed(new LayoutRunnable(this, v), 500L);
        flowState = (flowStep + 35) % 128;
        int i6 = flowState;
        int i8 = i6 + 85;
        flowStep = i8 % 128;
        if ((i8 % 2 != 0 ? '!' : '\n') != '\n') {
            try {
                int length = 21 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
