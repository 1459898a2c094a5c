/*
 * Runnable that passes the view it was built with, cast to ViewGroup, to CaptchaView.access$1800,
 * using the CaptchaView reached through its DeferredClickListener, and sets a static lastIndex
 * from arithmetic on currentIndex.
 */
package com;

import android.view.View;
import android.view.ViewGroup;

class LayoutRunnable implements Runnable {

    final DeferredClickListener clickListener;
    private static int lastIndex = 1;
    private static int currentIndex = 0;
    private final View view;

    LayoutRunnable(DeferredClickListener clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public void run() {
        // Equals currentIndex + 59, because twice (c | 59) minus (c ^ 59) is c + 59.
        int index = ((currentIndex ^ 59 | currentIndex & 59) << 1) - (~currentIndex & 59 | currentIndex & ~59);
        lastIndex = index % 128;
        CaptchaView captchaView = DeferredClickListener.access$000(clickListener);
        // Throws ClassCastException if the constructor was given a view that is not a ViewGroup.
        ViewGroup group = (ViewGroup) view;
        // (c & 0x67) + (c | 0x67) is c + 103; currentIndex is never written in this class, so this
        // is 103, odd, and the else branch runs.
        index = (currentIndex & 0x67) + (currentIndex ^ 0x67 | currentIndex & 0x67);
        lastIndex = index % 128;
        if (index % 2 == 0) {
            CaptchaView.access$1800(captchaView, group);
            // deliberately throws ArithmeticException
            int quotient = 37 / 0;
        } else {
            CaptchaView.access$1800(captchaView, group);
        }

        index = ((currentIndex | 42) << 1) - (currentIndex ^ 42);
        // index | 0xffffffff is -1, so this subtracts one and lastIndex becomes currentIndex + 41.
        index = (index & ~0) + (index | 0xffffffff);
        lastIndex = index % 128;
    }
}
