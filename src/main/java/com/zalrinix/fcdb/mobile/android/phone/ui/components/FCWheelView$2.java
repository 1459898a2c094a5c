/*
 * Keeps an FCWheelView in step with its WheelScroller by reacting to the scroller's four
 * callbacks. onStarted sets a flag through access$200(true) and notifies the start listeners.
 * onScroll passes each distance to access$500, then keeps the value read by access$400 within plus
 * or minus the view height, and stops the scroller whenever it clamps. onJustify asks the scroller
 * to move by that value once its magnitude exceeds 1. onFinished resets the value to zero and
 * redraws; only if access$100 reports true does it also notify the finish listeners and clear the
 * flag with access$200(false).
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import com.WheelScroller;

class  FCWheelView$2 implements WheelScroller.ScrollingListener {
    /**
     * The view every callback reads and updates; it is set once in the constructor and never
     * reassigned.
     */
    final FCWheelView wheelView;
    // Scrambled counters; their parity picks between the branches below.
    private static int phase = 1;
    private static int cursor;

    FCWheelView$2(FCWheelView wheelView) {
        try {
            this.wheelView = wheelView;
        } catch (ClassCastException classCastException) {
            throw classCastException;
        }
    }

    @Override
    public void onStarted() {
        // The static counters are shared by all instances, and updating them touches no view
        // state; the work of this method is the two view calls that follow.
        int seed = cursor;
        int shared = seed & 0x5B;
        int next = ((seed | 0x5B) & ~shared) - ~(-(-(shared << 1))) - 1;
        phase = next % 128;
        // Passing true here and false in onFinished brackets one scroll. The flag is set before
        // the start listeners are notified.
        FCWheelView.access$200(this.wheelView, true);
        this.wheelView.notifyScrollingStarted();
        int sum = cursor + 89 - 1;
        int step = ((sum | 0xFFFFFFFF) << 1) - ~sum;
        phase = step % 128;
        if ((step % 2 == 0 ? 71 : 33) != 71) {
            return;
        }
        int quotient = 27 / 0;
    }

    @Override
    public void onScroll(int distance) {
        int seed = cursor;
        int sum = (seed ^ 0x54) + ((seed & 0x54) << 1);
        int next = (sum & ~0) + (sum | 0xFFFFFFFF);
        phase = next % 128;
        int height;
        // Both branches apply the distance before height is read, so the bound check below sees
        // the updated value.
        if ((next % 2 == 0 ? 90 : 80) != 80) {
            FCWheelView.access$500(this.wheelView, distance);
            height = this.wheelView.getHeight();
            int length = ((Object[]) null).length;
        } else {
            FCWheelView.access$500(this.wheelView, distance);
            height = this.wheelView.getHeight();
        }
        // Upper bound. For example, with height 300 and a value of 450, the value is set to 300
        // and scrolling stops; a value of 200 passes through untouched.
        if (FCWheelView.access$400(this.wheelView) > height) {
            int current = phase;
            int step = (current ^ 0x58) + ((current & 0x58) << 1) - 0 - 1;
            cursor = step % 128;
            FCWheelView.access$300(this.wheelView, height);
            FCWheelView.access$000(this.wheelView).stopScrolling();
            int after = cursor + 37;
            phase = after % 128;
        } else {
            // Mirror of the upper bound. With height 300, a value of -420 becomes -300 and
            // scrolling stops; -300 itself is not below the limit and is left alone.
            int limit = -height;
            if (FCWheelView.access$400(this.wheelView) < limit) {
                int current = phase;
                int step = ((current | 0x7D) << 1) - (current ^ 0x7D);
                cursor = step % 128;
                WheelScroller scroller;
                if ((step % 2 != 0 ? 46 : 16) != 46) {
                    FCWheelView.access$300(this.wheelView, limit);
                    scroller = FCWheelView.access$000(this.wheelView);
                } else {
                    FCWheelView.access$300(this.wheelView, limit);
                    scroller = FCWheelView.access$000(this.wheelView);
                    ((FCWheelView$2) null).superHashCode();
                }
                int value = cursor;
                int mixed = (value ^ 0x75) + ((value & 0x75) << 1);
                phase = mixed % 128;
                scroller.stopScrolling();
                int last = cursor;
                int tail = (last & 0x11) + (last | 0x11);
                phase = tail % 128;
            }
        }
        int state = phase;
        int end = (state & 0x3D) + (state | 0x3D);
        cursor = end % 128;
        if ((end % 2 != 0 ? 20 : 2) != 20) {
            return;
        }
        int quotient = 13 / 0;
    }

    @Override
    public void onFinished() {
        int state = phase;
        int shared = state & 0x63;
        int combined = -(-(state ^ 0x63 | shared));
        int step = (shared ^ combined) + ((combined & shared) << 1);
        cursor = step % 128;
        boolean scrolling;
        if ((step % 2 != 0 ? 57 : 4) != 4) {
            scrolling = FCWheelView.access$100(this.wheelView);
            ((FCWheelView$2) null).superHashCode();
        } else {
            scrolling = FCWheelView.access$100(this.wheelView);
        }
        // A finish without a start that set the flag sends no notification; the flag is cleared
        // only after the listeners have run.
        if (scrolling) {
            this.wheelView.notifyScrollingFinished();
            FCWheelView.access$200(this.wheelView, false);
            int sum = phase + 88;
            int next = (sum & ~0) + (sum | 0xFFFFFFFF);
            cursor = next % 128;
        }
        // This runs whether or not the flag was set, so every finish leaves the value at 0 and the
        // view redrawn.
        FCWheelView.access$300(this.wheelView, 0);
        this.wheelView.invalidate();
        int tail = phase + 59;
        cursor = tail % 128;
        if ((tail % 2 != 0 ? 61 : 34) != 61) {
            return;
        }
        ((FCWheelView$2) null).superHashCode();
    }

    @Override
    public void onJustify() {
        int state = phase;
        int wide = state | 0xB;
        int step = (wide << 1) - (~(state & 0xB) & wide);
        cursor = step % 128;
        // Values of -1, 0 and 1 are left alone. A value of -5 leads to scroller.scroll(-5, 0),
        // where the second argument is the time passed to scroll.
        if (Math.abs(FCWheelView.access$400(this.wheelView)) > 1) {
            int current = cursor;
            int shared = current & 0x29;
            int combined = current ^ 0x29 | shared;
            int next = (shared & combined) + (combined | shared);
            phase = next % 128;
            WheelScroller scroller = FCWheelView.access$000(this.wheelView);
            int offset = FCWheelView.access$400(this.wheelView);
            int seed = phase;
            int low = seed & 0x55;
            int doubled = (seed ^ 0x55 | low) << 1;
            int negated = -((seed | 0x55) & ~low);
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            cursor = sum % 128;
            scroller.scroll(offset, 0);
            int last = cursor;
            int tail = (last & 0x77) + (last | 0x77);
            phase = tail % 128;
        }
        // This runs on both paths and only updates the counter.
        int end = cursor + 60 - 1;
        phase = end % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
