/*
 * Reads the horizontal and vertical velocity of a VelocityTracker for one pointer. At class load
 * it chooses between an implementation that passes the pointer id to the tracker, for API level 11
 * and up, and one that ignores the id and calls the tracker's no-argument getters.
 * computeXVelocity and computeYVelocity forward to the shared static impl, which the static
 * initializer sets before either method can run. The outer class and each implementation keep
 * their own static tempIndex and staticIndex, rewritten modulo 128 on each velocity call, and a
 * counter's parity picks between branches that return the same tracker value.
 */
package com;

import android.os.Build;
import android.view.VelocityTracker;

public class VelocityCompat {
    private static int tempIndex;
    private static int staticIndex;
    /**
     * Set once in the static initializer and shared by all callers of computeXVelocity and
     * computeYVelocity.
     */
    static VelocityStrategy impl;

    /**
     * The int argument is the pointer id to read. Implementations may ignore it.
     */
    interface VelocityStrategy {
        float getXVelocity(VelocityTracker velocityTracker, int i);

        float getYVelocity(VelocityTracker velocityTracker, int i);
    }

    /**
     * Passes the pointer id to VelocityTracker's per-pointer getters.
     */
    static class HoneycombVelocityImpl implements VelocityStrategy {
        private static int staticIndex = 1;
        private static int tempIndex;

        HoneycombVelocityImpl() {
        }

        @Override // com.VelocityCompat.VelocityStrategy
        public float getXVelocity(VelocityTracker v, int mActivePointerId) {
            int idx = staticIndex;
            int doubled = (idx | 0x4f) << 1;
            int negated = -(idx ^ 0x4f);
            // The expression reduces to staticIndex + 0x4f, so the starting staticIndex of 1 gives
            // tempIndex 80.
            int next = ((doubled | negated) << 1) - (negated ^ doubled);
            tempIndex = next % 128;
            int parity = next % 2;
            float xVelocity = v.getXVelocity(mActivePointerId);
            int current = staticIndex;
            int masked = current & 0x1f;
            int merged = current ^ 0x1f | masked;
            int after = (masked ^ merged) + ((merged & masked) << 1);
            tempIndex = after % 128;
            if (after % 2 == 0) {
                return xVelocity;
            }
            // An odd counter deliberately raises an ArithmeticException
            int trap = 63 / 0;
            return xVelocity;
        }

        @Override // com.VelocityCompat.VelocityStrategy
        public float getYVelocity(VelocityTracker v, int mActivePointerId) {
            int idx = tempIndex;
            // next reduces to tempIndex + 0x69, so the starting tempIndex of 0 gives 105, which is
            // odd, and the method returns through the last line.
            int doubled = (idx ^ 0x69 | idx & 0x69) << 1;
            int negated = -(~idx & 0x69 | idx & ~0x69);
            int next = ((doubled | negated) << 1) - (negated ^ doubled);
            staticIndex = next % 128;
            if (next % 2 == 0) {
                float yVelocity = v.getYVelocity(mActivePointerId);
                // An even counter deliberately raises a NullPointerException
                int length = ((Object[]) null).length;
                return yVelocity;
            }
            return v.getYVelocity(mActivePointerId);
        }
    }

    /**
     * Ignores mActivePointerId and reads the tracker's no-argument velocity getters.
     */
    static class LegacyVelocityImpl implements VelocityStrategy {
        private static int staticIndex = 1;
        private static int tempIndex;

        LegacyVelocityImpl() {
        }

        @Override // com.VelocityCompat.VelocityStrategy
        public float getXVelocity(VelocityTracker v, int mActivePointerId) {
            // Sets tempIndex to staticIndex + 75 modulo 128, so the starting value of 1 gives 76.
            // The counter does not affect the returned velocity.
            int next = staticIndex + 76 - 1;
            tempIndex = next % 128;
            int parity = next % 2;
            float xVelocity = v.getXVelocity();
            int idx = staticIndex;
            int after = (idx & ~0x11 | ~idx & 0x11) - ~-(-((idx & 0x11) << 1)) - 1;
            tempIndex = after % 128;
            int afterParity = after % 2;
            return xVelocity;
        }

        @Override // com.VelocityCompat.VelocityStrategy
        public float getYVelocity(VelocityTracker v, int mActivePointerId) {
            int idx = tempIndex;
            int flipped = idx ^ 0x17;
            int doubled = (idx & 0x17 | flipped) << 1;
            int negated = -flipped;
            int next = ((doubled | negated) << 1) - (doubled ^ negated);
            staticIndex = next % 128;
            if (next % 2 == 0) {
                float yVelocity = v.getYVelocity();
                // An even counter deliberately raises an ArithmeticException
                int trap = 48 / 0;
                return yVelocity;
            }
            return v.getYVelocity();
        }
    }

    static {
        staticIndex = 1;
        // Devices below API level 11 get the legacy implementation. In that branch, starting from
        // tempIndex 0, low is 0 and next is 75.
        if (Build.VERSION.SDK_INT < 11) {
            impl = new LegacyVelocityImpl();
            int idx = tempIndex;
            int low = idx & 0x4b;
            int high = idx | 0x4b;
            int next = (low & high) + (high | low);
            staticIndex = next % 128;
            int parity = next % 2;
        } else {
            impl = new HoneycombVelocityImpl();
            // With staticIndex just reset to 1, next is 98, so tempIndex becomes 98.
            int next = staticIndex + 98 - 1;
            tempIndex = next % 128;
            int parity = next % 2;
        }
        int idx = tempIndex;
        int masked = idx & 0x5d;
        int merged = idx ^ 0x5d | masked;
        // The sum reduces to tempIndex + 0x5d. On API 11 and up, 98 becomes 191, which is odd, so
        // staticIndex is set to 63.
        int next = (masked & merged) + (merged | masked);
        staticIndex = next % 128;
        if (next % 2 == 0) {
            // An even counter deliberately raises an ArithmeticException
            int trap = 5 / 0;
        }
    }

    /**
     * Returns impl's value unchanged. The counter steps before and after the call only rewrite
     * staticIndex, from tempIndex + 17 and then tempIndex + 123.
     */
    public static float computeXVelocity(VelocityTracker velocity, int pointerId) {
        int next = tempIndex + 18 + 0 - 1;
        staticIndex = next % 128;
        int parity = next % 2;
        float xVelocity = impl.getXVelocity(velocity, pointerId);
        int after = tempIndex + 124 - 1;
        staticIndex = after % 128;
        int afterParity = after % 2;
        return xVelocity;
    }

    public static float computeYVelocity(VelocityTracker velocity, int pointerId) {
        // tempIndex becomes staticIndex + 29 modulo 128, and an even sum returns impl's value
        // directly.
        int i = staticIndex + 30 - 0 - 1;
        tempIndex = i % 128;
        if (i % 2 == 0) {
            return impl.getYVelocity(velocity, pointerId);
        }
        float yVelocity = impl.getYVelocity(velocity, pointerId);
        int trap = 1 / 0;
        return yVelocity;
    }
}
