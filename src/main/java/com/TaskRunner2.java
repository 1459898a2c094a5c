/*
 * Wraps a HandlerProvider and forwards snapshot, controller start, stop and running-state, enable
 * and dump calls to it. Instances come only from the static factory, and each keeps one delegate
 * fixed at construction. Around the forwarded calls, two static counters shared by all instances
 * advance modulo 128. The parity of some sums decides whether a method returns normally or reaches
 * an exception, so outcomes depend on the order of earlier calls.
 */
package com;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class TaskRunner2 {
    // Control-flow counters; some parities lead to a deliberate exception.
    private static int flowState = 0;
    /**
     * Starts at 1, so the first create call computes 1 + 57 = 58, an even sum that returns before
     * the division.
     */
    private static int flowSeed = 1;
    /**
     * Target of every forwarding call; set once and never reassigned.
     */
    private final HandlerProvider<?> delegate;

    public static final TaskRunner2 create(HandlerProvider<?> handlerProvider) {
        TaskRunner2 taskRunner2 = new TaskRunner2(handlerProvider);
        int i = flowSeed;
        try {
            int i2 = i + 57;
            try {
                flowState = i2 % 128;
                // Odd sums fall through to the division by zero, so whether creation succeeds
                // depends on the counter left by earlier calls.
                if (i2 % 2 == 0) {
                    return taskRunner2;
                }
                // deliberate ArithmeticException
                int unused = 42 / 0;
                return taskRunner2;
            } catch (ClassCastException e) {
                throw e;
            }
        } catch (IndexOutOfBoundsException e2) {
            throw e2;
        }
    }

    private TaskRunner2(HandlerProvider<?> handlerProvider) {
        try {
            this.delegate = handlerProvider;
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    public FragmentHost getSnapshot() {
        // (x & 91) + (x | 91) equals x + 91, so from flowState 0 this gives 91.
        int i = ((flowState & 91) + (flowState | 91)) % 128;
        flowSeed = i;
        int i2 = i % 2;
        try {
            // The counter update below runs only if getAnimator returns without throwing.
            AnimationController animator = this.delegate.getAnimator();
            i = (flowSeed + 103) % 128;
            flowState = i;
            return animator;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public void close() {
        int i = flowSeed + 21;
        int i2 = i % 128;
        try {
            flowState = i2;
            int i3 = i % 2;
            HandlerProvider handlerProvider = this.delegate;
            try {
                // The counter advances only after start returns, and an odd flowSeed + 45 then
                // reaches the null dereference.
                handlerProvider.controller.start();
                i2 = flowSeed + 45;
                flowState = i2 % 128;
                if (!(i2 % 2 != 0)) {
                    return;
                }
                // deliberate NullPointerException
                ((TaskRunner2) null).hashCode();
            } catch (NumberFormatException e) {
                throw e;
            }
        } catch (ArrayStoreException e2) {
            throw e2;
        }
    }

    public void reset() {
        int i = (flowSeed + 19) % 128;
        flowState = i;
        HandlerProvider handlerProvider = this.delegate;
        try {
            // Afterwards an odd flowState + 3 returns, while an even one reaches the division.
            handlerProvider.controller.stop();
            i = flowState + 3;
            flowSeed = i % 128;
            if (i % 2 != 0) {
                return;
            }
            // deliberate ArithmeticException
            int unused = 22 / 0;
        } catch (NumberFormatException e) {
            throw e;
        }
    }

    public boolean isReady() {
        try {
            int i = (flowSeed + 105) % 128;
            flowState = i;
            int i2 = i % 2;
            try {
                // The running flag is read before the parity check, so the controller is queried
                // even on the path that throws.
                boolean isRunning = this.delegate.controller.isRunning();
                try {
                    i = (flowState + 57) % 128;
                    flowSeed = i;
                    if (i % 2 == 0) {
                        // deliberate NullPointerException
                        ((TaskRunner2) null).hashCode();
                    }
                    return isRunning;
                } catch (IllegalArgumentException e) {
                    throw e;
                }
            } catch (RuntimeException e2) {
                throw e2;
            }
        } catch (RuntimeException e3) {
            throw e3;
        }
    }

    public void setEnabled(boolean enabled) {
        int i = flowSeed + 25;
        flowState = i % 128;
        // Both branches forward the flag, so the delegate receives it whichever branch runs.
        if (!(i % 2 != 0)) {
            try {
                this.delegate.enable(enabled);
            } catch (UnsupportedOperationException e) {
                throw e;
            }
        } else {
            try {
                this.delegate.enable(enabled);
                // deliberate NullPointerException
                ((TaskRunner2) null).hashCode();
            } catch (RuntimeException e2) {
                throw e2;
            }
        }
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Same identity as in getSnapshot: this is flowSeed + 49, reduced modulo 128.
        int i = ((flowSeed & 49) + (flowSeed | 49)) % 128;
        flowState = i;
        if (i % 2 != 0) {
            this.delegate.dump(prefix, fd, writer, args);
        } else {
            this.delegate.dump(prefix, fd, writer, args);
        }
        // Set after the dump so later calls start from a new counter value.
        flowState = (flowSeed + 101) % 128;
    }
}
