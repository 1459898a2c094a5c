/*
 * Picks a per-API-level strategy for motion event splitting once, at class load, and forwards each
 * setSplittingEnabled call to it. The static block reads Build.VERSION.SDK_INT and stores one
 * implementation in sImpl. Below level 11 that is BaseImpl, which makes no call on the view; at 11
 * and above every chosen class inherits ApiLevel11Impl's call to the platform setter. The counter
 * fields change along the way but do not affect which strategy is chosen.
 */
package com;

import android.os.Build;
import android.view.ViewGroup;

public class ViewGroupHelper {
    // Parity counters stepped on every call; some parities end in a deliberate fault.
    private static int sIndex;
    private static int sState = 1;

    /**
     * Per-API-level strategy for toggling motion event splitting on a {@link ViewGroup}.
     */
    interface ViewGroupImpl {
        void applySplittingEnabled(ViewGroup viewGroup, boolean splittingEnabled);
    }

    /**
     * Fallback for levels below 11, where ViewGroup has no setMotionEventSplittingEnabled method.
     */
    static class BaseImpl implements ViewGroupImpl {
        private static int sState = 1;
        private static int sIndex;

        @Override
        public void applySplittingEnabled(ViewGroup viewGroup, boolean splittingEnabled) {
            int step = sState + 121;
            sIndex = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        }

    }

    static class ApiLevel11Impl extends BaseImpl {
        private static int sIndex2;
        private static int sState2 = 1;

        @Override
        public void applySplittingEnabled(ViewGroup viewGroup, boolean splittingEnabled) {
            sState2 = (sIndex2 + 9) % 128;
            // API 11 and above call the platform API.
            viewGroup.setMotionEventSplittingEnabled(splittingEnabled);
            sState2 = (sIndex2 + 0x23) % 128;
        }
    }

    /**
     * Inherits ApiLevel11Impl unchanged, as do ApiLevel18Impl and ApiLevel21Impl, so all three
     * call the platform setter.
     */
    static class ApiLevel14Impl extends ApiLevel11Impl {

    }

    static class ApiLevel18Impl extends ApiLevel14Impl {

    }

    static class ApiLevel21Impl extends ApiLevel18Impl {

    }

    /**
     * Filled by the static block before any static method of this class can run.
     */
    static ViewGroupImpl sImpl;

    static {
        int i = Build.VERSION.SDK_INT;
        int step = sIndex + 0x55;
        sState = step % 128;
        // Thresholds are tested from highest down, so the first match wins; for example SDK_INT 19
        // fails >= 21, passes >= 18 and gets ApiLevel18Impl.
        if (i >= 21) {
            sImpl = new ApiLevel21Impl();
            step = sState + 0x33;
            sIndex = step % 128;
        } else if (i >= 18) {
            sImpl = new ApiLevel18Impl();
            step = sState + 101;
            sIndex = step % 128;
        } else if (i >= 14) {
            sImpl = new ApiLevel14Impl();
            step = sState + 0x23;
            sIndex = step % 128;
        } else if (i >= 11) {
            sImpl = new ApiLevel11Impl();
            step = sIndex + 0x4f;
            sState = step % 128;
        } else {
            sImpl = new BaseImpl();
            step = sState + 0x41;
            sIndex = step % 128;
        }
        step = sState + 107;
        sIndex = step % 128;
    }

    public static void setSplittingEnabled(ViewGroup viewGroup, boolean enabled) {
        int step = sState + 0x77;
        sIndex = step % 128;
        sImpl.applySplittingEnabled(viewGroup, enabled);
        step = sIndex + 83;
        sState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
